/*
 * Supplies the ExoPlayer pieces that PlayerComponent injects: a SimpleExoPlayer, a
 * DataSource.Factory for loading media, an ExtractorsFactory for parsing containers, and a
 * PlayerControl. No provider is scoped, so every request builds a new object. The module instance
 * keeps one bandwidth meter that both the players and the data source factories use.
 */
package com.calmera.be.bigs.injection.module;

import android.app.Activity;
import android.os.Handler;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.util.PlayerControl;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import dagger.Module;
import dagger.Provides;

/**
 * provide the video or audio data
 * init the player
 *
 */
@Module
public class PlayerModule {
    private final Activity mContext;
    /**
     * Shared by provideExoPlayer and provideDataSourcceFactory, so transfer speeds measured while
     * loading feed each player's adaptive track selection. It lives as long as this module
     * instance.
     */
    private final DefaultBandwidthMeter mBandwidthMeter = new DefaultBandwidthMeter();

    public PlayerModule(Activity context){
        mContext = context;
    }

    @Provides
    SimpleExoPlayer provideExoPlayer(){
        Handler mainHandler = new Handler();
        // 1. Create a default TrackSelector
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(mBandwidthMeter);
        TrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);

        // 2. Create the player
        LoadControl loadControl = new DefaultLoadControl();
        // The player is built from the application context, not from the stored Activity.
        return ExoPlayerFactory.newSimpleInstance(BigApplication.getApplication(), trackSelector, loadControl);
    }

    @Provides
    DataSource.Factory provideDataSourcceFactory(){

        // The user agent combines the fixed name "Bigs" with the app version and platform details.
        return  new DefaultDataSourceFactory(BigApplication.getApplication(),
                Util.getUserAgent(BigApplication.getApplication(), "Bigs"), mBandwidthMeter);
    }

    @Provides
    ExtractorsFactory provideExtractorsFactory(){
        return new DefaultExtractorsFactory();
    }

    @Provides
    PlayerControl providePlayerControl(){
        return new PlayerControl();
    }
}
