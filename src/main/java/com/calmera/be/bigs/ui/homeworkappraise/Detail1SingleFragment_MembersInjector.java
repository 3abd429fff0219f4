/*
 * Fills the player-related fields of a Detail1SingleFragment from four providers: a
 * SimpleExoPlayer, a PlayerControl, a DataSource.Factory and an ExtractorsFactory. A component
 * obtains one instance through create and calls injectMembers on each fragment. The static inject
 * methods each set one field from a provider passed in per call. The fields are assigned directly,
 * so the fragment cannot declare them private.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import com.calmera.be.bigs.util.PlayerControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Detail1SingleFragment_MembersInjector implements MembersInjector<Detail1SingleFragment> {
    private final Provider<SimpleExoPlayer> mPlayerProvider;

    private final Provider<PlayerControl> mPlayerControlProvider;

    private final Provider<DataSource.Factory> mDataSourceFactoryProvider;

    private final Provider<ExtractorsFactory> mExtractorsFactoryProvider;

    public Detail1SingleFragment_MembersInjector(
            Provider<SimpleExoPlayer> mPlayerProvider,
            Provider<PlayerControl> mPlayerControlProvider,
            Provider<DataSource.Factory> mDataSourceFactoryProvider,
            Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
        // These asserts only take effect with assertions enabled; otherwise a null provider
        // surfaces later as a NullPointerException inside injectMembers.
        assert mPlayerProvider != null;
        this.mPlayerProvider = mPlayerProvider;
        assert mPlayerControlProvider != null;
        this.mPlayerControlProvider = mPlayerControlProvider;
        assert mDataSourceFactoryProvider != null;
        this.mDataSourceFactoryProvider = mDataSourceFactoryProvider;
        assert mExtractorsFactoryProvider != null;
        this.mExtractorsFactoryProvider = mExtractorsFactoryProvider;
    }

    public static MembersInjector<Detail1SingleFragment> create(
            Provider<SimpleExoPlayer> mPlayerProvider,
            Provider<PlayerControl> mPlayerControlProvider,
            Provider<DataSource.Factory> mDataSourceFactoryProvider,
            Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
        return new Detail1SingleFragment_MembersInjector(
                mPlayerProvider,
                mPlayerControlProvider,
                mDataSourceFactoryProvider,
                mExtractorsFactoryProvider);
    }

    @Override
    public void injectMembers(Detail1SingleFragment instance) {
        // A null fragment is refused up front with an explicit message. The four fields are then
        // set in a fixed order, with one get call per provider on every injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPlayer = mPlayerProvider.get();
        instance.mPlayerControl = mPlayerControlProvider.get();
        instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
        instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
    }

    /**
     * Unlike injectMembers, these single-field helpers do no null check on instance, so a null
     * fragment fails on the assignment itself.
     */
    public static void injectMPlayer(
            Detail1SingleFragment instance, Provider<SimpleExoPlayer> mPlayerProvider) {
        instance.mPlayer = mPlayerProvider.get();
    }

    public static void injectMPlayerControl(
            Detail1SingleFragment instance, Provider<PlayerControl> mPlayerControlProvider) {
        instance.mPlayerControl = mPlayerControlProvider.get();
    }

    public static void injectMDataSourceFactory(
            Detail1SingleFragment instance, Provider<DataSource.Factory> mDataSourceFactoryProvider) {
        instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
    }

    public static void injectMExtractorsFactory(
            Detail1SingleFragment instance, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
        instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
    }
}
