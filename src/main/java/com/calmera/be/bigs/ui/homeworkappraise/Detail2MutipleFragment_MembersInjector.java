/*
 * Gives a Detail2MutipleFragment its playback fields: four providers, for a SimpleExoPlayer, a
 * PlayerControl, a DataSource.Factory and an ExtractorsFactory, are kept from construction and
 * read into the fragment when injectMembers runs. create is the entry a component uses to obtain
 * an instance. The static helpers each assign one field from a provider given per call. Fields are
 * written directly, so the fragment has to expose them with package or wider visibility.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import com.calmera.be.bigs.util.PlayerControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Detail2MutipleFragment_MembersInjector implements MembersInjector<Detail2MutipleFragment> {
    private final Provider<SimpleExoPlayer> mPlayerProvider;

    private final Provider<PlayerControl> mPlayerControlProvider;

    private final Provider<DataSource.Factory> mDataSourceFactoryProvider;

    private final Provider<ExtractorsFactory> mExtractorsFactoryProvider;

    public Detail2MutipleFragment_MembersInjector(
            Provider<SimpleExoPlayer> mPlayerProvider,
            Provider<PlayerControl> mPlayerControlProvider,
            Provider<DataSource.Factory> mDataSourceFactoryProvider,
            Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
        // The asserts only check anything when assertions are enabled; without them, a null
        // provider is stored and fails at its first get.
        assert mPlayerProvider != null;
        this.mPlayerProvider = mPlayerProvider;
        assert mPlayerControlProvider != null;
        this.mPlayerControlProvider = mPlayerControlProvider;
        assert mDataSourceFactoryProvider != null;
        this.mDataSourceFactoryProvider = mDataSourceFactoryProvider;
        assert mExtractorsFactoryProvider != null;
        this.mExtractorsFactoryProvider = mExtractorsFactoryProvider;
    }

    public static MembersInjector<Detail2MutipleFragment> create(
            Provider<SimpleExoPlayer> mPlayerProvider,
            Provider<PlayerControl> mPlayerControlProvider,
            Provider<DataSource.Factory> mDataSourceFactoryProvider,
            Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
        return new Detail2MutipleFragment_MembersInjector(
                mPlayerProvider,
                mPlayerControlProvider,
                mDataSourceFactoryProvider,
                mExtractorsFactoryProvider);
    }

    @Override
    public void injectMembers(Detail2MutipleFragment instance) {
        // An explicit exception for a null fragment comes before any provider is read. Then each
        // provider's get is called once per injection, always in the order player, control, data
        // source factory, extractors factory.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPlayer = mPlayerProvider.get();
        instance.mPlayerControl = mPlayerControlProvider.get();
        instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
        instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
    }

    /**
     * These per-field helpers skip the null check on instance that injectMembers makes, and each
     * calls get on its provider once.
     */
    public static void injectMPlayer(
            Detail2MutipleFragment instance, Provider<SimpleExoPlayer> mPlayerProvider) {
        instance.mPlayer = mPlayerProvider.get();
    }

    public static void injectMPlayerControl(
            Detail2MutipleFragment instance, Provider<PlayerControl> mPlayerControlProvider) {
        instance.mPlayerControl = mPlayerControlProvider.get();
    }

    public static void injectMDataSourceFactory(
            Detail2MutipleFragment instance, Provider<DataSource.Factory> mDataSourceFactoryProvider) {
        instance.mDataSourceFactory = mDataSourceFactoryProvider.get();
    }

    public static void injectMExtractorsFactory(
            Detail2MutipleFragment instance, Provider<ExtractorsFactory> mExtractorsFactoryProvider) {
        instance.mExtractorsFactory = mExtractorsFactoryProvider.get();
    }
}
