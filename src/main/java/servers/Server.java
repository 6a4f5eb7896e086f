/*
 * Mutable server entry that Gson fills by field name; type is what a StepHandler compares when it
 * reorders the list.
 */
package servers;

public final class Server {
    public String name;
    public int type;
}
