/*
 * Builds the text part of startup. It gets the shared channel from AppInitializer and puts one
 * ServiceHolder over it for both calls. It takes the language code once, then calls
 * AppTextVersionCall before AppTextsFetcher. The Pair of their two results becomes this class's
 * entry in AppInitializer.
 */
package app.text;

import android.content.Context;
import android.util.Pair;

import app.startup.AppInitializer;
import app.startup.ChannelInitializer;
import app.startup.Initializer;

import io.grpc.Channel;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;

// Fetches the text version, then the texts, for the device language.
public final class TextInitializer implements Initializer<Pair> {

    @Override
    public Pair create(Context context) {
        Channel channel = (Channel) AppInitializer.getInstance(context).initializeComponent(ChannelInitializer.class, new HashSet());
        ServiceHolder holder = new ServiceHolder(channel);
        // Only the language code, such as "en", with no region.
        String lang = Locale.getDefault().getLanguage();
        Object version = new AppTextVersionCall(holder, lang, null).invoke(null);
        return new Pair(version, new AppTextsFetcher(holder, lang, null).invoke(null));
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return List.of(ChannelInitializer.class);
    }
}
