/*
 * Carries the generic type List<String> for Gson, which a plain Class literal cannot express.
 */
package app.config;

import com.google.gson.reflect.TypeToken;
import java.util.List;

final class StringListType extends TypeToken<List<String>> {
}
