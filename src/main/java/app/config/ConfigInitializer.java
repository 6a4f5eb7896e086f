/*
 * Builds the config part of startup. It takes the channel ChannelInitializer made and wraps it in
 * one ConfigHolder that both calls share. It reads the device language once, then runs
 * ConfigNotesFetcher before ConfigDataFetcher. The Pair it returns is the value AppInitializer
 * keeps for this class.
 */
package app.config;

import android.content.Context;
import android.util.Pair;

import app.startup.AppInitializer;
import app.startup.ChannelInitializer;
import app.startup.Initializer;

import io.grpc.Channel;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;

// Fetches the version info, then the server list, for the device language.
public final class ConfigInitializer implements Initializer<Pair> {

    @Override
    public Pair create(Context context) {
        Channel channel = (Channel) AppInitializer.getInstance(context).initializeComponent(ChannelInitializer.class, new HashSet());
        ConfigHolder holder = new ConfigHolder(channel);
        // Only the language code, such as "es", with no region; both calls get the same value.
        String lang = Locale.getDefault().getLanguage();
        Object info = new ConfigNotesFetcher(holder, lang, null).invoke(null);
        return new Pair(info, new ConfigDataFetcher(holder, lang, null).invoke(null));
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return List.of(ChannelInitializer.class);
    }
}
