/*
 * Wires media-playback dependencies into the app's screens. A single PlayerModule supplied through
 * the Builder is wrapped in four providers: an ExoPlayer, a DataSource.Factory, an
 * ExtractorsFactory and a PlayerControl. Those same provider objects are handed to one
 * MembersInjector per fragment type. Callers first fill a Builder and then call build, which
 * checks its inputs and runs initialize once to create every provider and injector. After that,
 * each inject overload forwards the given fragment to its matching injector, which fills that
 * fragment's injected members from the shared providers.
 */
package com.calmera.be.bigs.injection.component;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.injection.module.PlayerModule_ProvideDataSourcceFactoryFactory;
import com.calmera.be.bigs.injection.module.PlayerModule_ProvideExoPlayerFactory;
import com.calmera.be.bigs.injection.module.PlayerModule_ProvideExtractorsFactoryFactory;
import com.calmera.be.bigs.injection.module.PlayerModule_ProvidePlayerControlFactory;
import com.calmera.be.bigs.ui.assessmentappraise.AssessmentResultDetailFragment;
import com.calmera.be.bigs.ui.assessmentappraise.AssessmentResultDetailFragment_MembersInjector;
import com.calmera.be.bigs.ui.assessmentdetail.AssessmentDetailFragment;
import com.calmera.be.bigs.ui.assessmentdetail.AssessmentDetailFragment_MembersInjector;
import com.calmera.be.bigs.ui.homedetail.HHDetail1SingleFragment;
import com.calmera.be.bigs.ui.homedetail.HHDetail1SingleFragment_MembersInjector;
import com.calmera.be.bigs.ui.homedetail.HHDetail2MutipleFragment;
import com.calmera.be.bigs.ui.homedetail.HHDetail2MutipleFragment_MembersInjector;
import com.calmera.be.bigs.ui.homedetail.HHDetail3LineFragment;
import com.calmera.be.bigs.ui.homedetail.HHDetail3LineFragment_MembersInjector;
import com.calmera.be.bigs.ui.homedetail.HHDetail4BlankFragment;
import com.calmera.be.bigs.ui.homedetail.HHDetail4BlankFragment_MembersInjector;
import com.calmera.be.bigs.ui.homedetail.HHDetail4SpinnerFragment;
import com.calmera.be.bigs.ui.homedetail.HHDetail4SpinnerFragment_MembersInjector;
import com.calmera.be.bigs.ui.homedetail.HHDetail5BlankFragment;
import com.calmera.be.bigs.ui.homedetail.HHDetail5BlankFragment_MembersInjector;
import com.calmera.be.bigs.ui.homedetail.HHDetail6QAFragment;
import com.calmera.be.bigs.ui.homedetail.HHDetail6QAFragment_MembersInjector;
import com.calmera.be.bigs.ui.homedetail.HomeworkDetailFragment;
import com.calmera.be.bigs.ui.homedetail.HomeworkDetailFragment_MembersInjector;
import com.calmera.be.bigs.ui.homedetail.Question1SingleFragment;
import com.calmera.be.bigs.ui.homedetail.Question1SingleFragment_MembersInjector;
import com.calmera.be.bigs.ui.homedetail.Question2MutipleFragment;
import com.calmera.be.bigs.ui.homedetail.Question2MutipleFragment_MembersInjector;
import com.calmera.be.bigs.ui.homedetail.Question3LineFragment;
import com.calmera.be.bigs.ui.homedetail.Question3LineFragment_MembersInjector;
import com.calmera.be.bigs.ui.homedetail.Question4SpinnerFragment;
import com.calmera.be.bigs.ui.homedetail.Question4SpinnerFragment_MembersInjector;
import com.calmera.be.bigs.ui.homedetail.Question5BlankFragment;
import com.calmera.be.bigs.ui.homedetail.Question5BlankFragment_MembersInjector;
import com.calmera.be.bigs.ui.homedetail.Question6QAFragment;
import com.calmera.be.bigs.ui.homedetail.Question6QAFragment_MembersInjector;
import com.calmera.be.bigs.ui.homeworkappraise.Detail1SingleFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail1SingleFragment_MembersInjector;
import com.calmera.be.bigs.ui.homeworkappraise.Detail2MutipleFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail2MutipleFragment_MembersInjector;
import com.calmera.be.bigs.ui.homeworkappraise.Detail3LineFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail3LineFragment_MembersInjector;
import com.calmera.be.bigs.ui.homeworkappraise.Detail4BlankFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail4BlankFragment_MembersInjector;
import com.calmera.be.bigs.ui.homeworkappraise.Detail4SpinnerFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail4SpinnerFragment_MembersInjector;
import com.calmera.be.bigs.ui.homeworkappraise.Detail5BlankFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail5BlankFragment_MembersInjector;
import com.calmera.be.bigs.ui.homeworkappraise.Detail6QAFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail6QAFragment_MembersInjector;
import com.calmera.be.bigs.ui.homeworkappraise.ResultDetailFragment;
import com.calmera.be.bigs.ui.homeworkappraise.ResultDetailFragment_MembersInjector;
import com.calmera.be.bigs.ui.homeworkassign.ChooseWorkFragment;
import com.calmera.be.bigs.ui.homeworkassign.ChooseWorkFragment_MembersInjector;
import com.calmera.be.bigs.ui.homeworkassign.Display1SingleFragment;
import com.calmera.be.bigs.ui.homeworkassign.Display1SingleFragment_MembersInjector;
import com.calmera.be.bigs.ui.homeworkassign.Display2MutipleFragment;
import com.calmera.be.bigs.ui.homeworkassign.Display2MutipleFragment_MembersInjector;
import com.calmera.be.bigs.ui.homeworkassign.Display3LineFragment;
import com.calmera.be.bigs.ui.homeworkassign.Display3LineFragment_MembersInjector;
import com.calmera.be.bigs.ui.homeworkassign.Display4SpinnerFragment;
import com.calmera.be.bigs.ui.homeworkassign.Display4SpinnerFragment_MembersInjector;
import com.calmera.be.bigs.ui.homeworkassign.Display5BlankFragment;
import com.calmera.be.bigs.ui.homeworkassign.Display5BlankFragment_MembersInjector;
import com.calmera.be.bigs.ui.homeworkassign.Display6QAFragment;
import com.calmera.be.bigs.ui.homeworkassign.Display6QAFragment_MembersInjector;
import com.calmera.be.bigs.ui.listen.ListenFragment;
import com.calmera.be.bigs.ui.listen.ListenFragment_MembersInjector;
import com.calmera.be.bigs.ui.project.ProjectFragment;
import com.calmera.be.bigs.ui.project.ProjectFragment_MembersInjector;
import com.calmera.be.bigs.ui.read.ReadFragment;
import com.calmera.be.bigs.ui.read.ReadFragment_MembersInjector;
import com.calmera.be.bigs.ui.read.ReadTestAdapter;
import com.calmera.be.bigs.ui.recommeddetail.RecommedDetailFragment;
import com.calmera.be.bigs.ui.recommeddetail.RecommedDetailFragment_MembersInjector;
import com.calmera.be.bigs.ui.reviewerror.ReviewErrorFragment;
import com.calmera.be.bigs.ui.reviewerror.ReviewErrorFragment_MembersInjector;
import com.calmera.be.bigs.ui.shanka.ShankaFragment;
import com.calmera.be.bigs.ui.shanka.ShankaFragment_MembersInjector;
import com.calmera.be.bigs.ui.speak.SpeakFragment;
import com.calmera.be.bigs.ui.speak.SpeakFragment_MembersInjector;
import com.calmera.be.bigs.ui.speaktest.SpeakTestFragment;
import com.calmera.be.bigs.ui.speaktest.SpeakTestFragment_MembersInjector;
import com.calmera.be.bigs.ui.video.VideoFragment;
import com.calmera.be.bigs.ui.video.VideoFragment_MembersInjector;
import com.calmera.be.bigs.ui.word.WordFragment;
import com.calmera.be.bigs.ui.word.WordFragment_MembersInjector;
import com.calmera.be.bigs.util.PlayerControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements PlayerComponent; because the constructor is private, instances are created only
 * through Builder.build. All fields are written once in initialize and are only read afterwards by
 * the inject overloads.
 */
public final class DaggerPlayerComponent implements PlayerComponent {
  /**
   * Supplies SimpleExoPlayer instances from playerModule; the same provider object is passed to
   * every fragment injector, including the video one.
   */
  private Provider<SimpleExoPlayer> provideExoPlayerProvider;

  /**
   * Supplies the DataSource.Factory used alongside the player; it is shared by all injectors built
   * in initialize.
   */
  private Provider<DataSource.Factory> provideDataSourcceFactoryProvider;

  /**
   * Supplies the ExtractorsFactory; like the other providers it goes to every injector, so
   * changing how it is built affects all fragments at once.
   */
  private Provider<ExtractorsFactory> provideExtractorsFactoryProvider;

  /**
   * Injector for VideoFragment, the only injector created from three providers, without the
   * PlayerControl provider.
   */
  private MembersInjector<VideoFragment> videoFragmentMembersInjector;

  /**
   * Supplies PlayerControl from playerModule. Initialize must assign it before creating any
   * injector that takes it, since each injector receives the field's value at the moment it is
   * created.
   */
  private Provider<PlayerControl> providePlayerControlProvider;

  /**
   * From here on, each field holds the injector for one fragment type, created in initialize from
   * the shared providers and used only by the matching inject overload.
   */
  private MembersInjector<ListenFragment> listenFragmentMembersInjector;

  private MembersInjector<SpeakFragment> speakFragmentMembersInjector;

  private MembersInjector<WordFragment> wordFragmentMembersInjector;

  private MembersInjector<ReadFragment> readFragmentMembersInjector;

  private MembersInjector<HomeworkDetailFragment> homeworkDetailFragmentMembersInjector;

  private MembersInjector<ChooseWorkFragment> chooseWorkFragmentMembersInjector;

  private MembersInjector<ResultDetailFragment> resultDetailFragmentMembersInjector;

  /**
   * Injector for ShankaFragment; its create call takes the four providers in a different order
   * from the other injectors.
   */
  private MembersInjector<ShankaFragment> shankaFragmentMembersInjector;

  private MembersInjector<Question1SingleFragment> question1SingleFragmentMembersInjector;

  private MembersInjector<Question2MutipleFragment> question2MutipleFragmentMembersInjector;

  private MembersInjector<Question3LineFragment> question3LineFragmentMembersInjector;

  private MembersInjector<Question4SpinnerFragment> question4SpinnerFragmentMembersInjector;

  private MembersInjector<Question5BlankFragment> question5BlankFragmentMembersInjector;

  private MembersInjector<Question6QAFragment> question6QAFragmentMembersInjector;

  private MembersInjector<Detail1SingleFragment> detail1SingleFragmentMembersInjector;

  private MembersInjector<Detail2MutipleFragment> detail2MutipleFragmentMembersInjector;

  private MembersInjector<Detail3LineFragment> detail3LineFragmentMembersInjector;

  private MembersInjector<Detail4SpinnerFragment> detail4SpinnerFragmentMembersInjector;

  /**
   * Kept apart from detail4SpinnerFragmentMembersInjector: the two Detail4 fragment types each
   * have their own injector and inject overload.
   */
  private MembersInjector<Detail4BlankFragment> detail4BlankFragmentMembersInjector;

  private MembersInjector<Detail5BlankFragment> detail5BlankFragmentMembersInjector;

  private MembersInjector<Detail6QAFragment> detail6QAFragmentMembersInjector;

  private MembersInjector<Display1SingleFragment> display1SingleFragmentMembersInjector;

  private MembersInjector<Display2MutipleFragment> display2MutipleFragmentMembersInjector;

  private MembersInjector<Display3LineFragment> display3LineFragmentMembersInjector;

  private MembersInjector<Display4SpinnerFragment> display4SpinnerFragmentMembersInjector;

  private MembersInjector<Display5BlankFragment> display5BlankFragmentMembersInjector;

  private MembersInjector<Display6QAFragment> display6QAFragmentMembersInjector;

  private MembersInjector<SpeakTestFragment> speakTestFragmentMembersInjector;

  private MembersInjector<ReviewErrorFragment> reviewErrorFragmentMembersInjector;

  private MembersInjector<ProjectFragment> projectFragmentMembersInjector;

  /**
   * The HHDetail injectors match the Detail group one for one, each bound to a type from the
   * homedetail package.
   */
  private MembersInjector<HHDetail1SingleFragment> hHDetail1SingleFragmentMembersInjector;

  private MembersInjector<HHDetail2MutipleFragment> hHDetail2MutipleFragmentMembersInjector;

  private MembersInjector<HHDetail3LineFragment> hHDetail3LineFragmentMembersInjector;

  private MembersInjector<HHDetail4SpinnerFragment> hHDetail4SpinnerFragmentMembersInjector;

  private MembersInjector<HHDetail4BlankFragment> hHDetail4BlankFragmentMembersInjector;

  private MembersInjector<HHDetail5BlankFragment> hHDetail5BlankFragmentMembersInjector;

  private MembersInjector<HHDetail6QAFragment> hHDetail6QAFragmentMembersInjector;

  private MembersInjector<RecommedDetailFragment> recommedDetailFragmentMembersInjector;

  private MembersInjector<AssessmentDetailFragment> assessmentDetailFragmentMembersInjector;

  private MembersInjector<AssessmentResultDetailFragment>
      assessmentResultDetailFragmentMembersInjector;

  /**
   * Reached only from Builder.build, which has already rejected a missing playerModule or
   * dataRepositoryComponent, so initialize can read builder.playerModule without a null check.
   */
  private DaggerPlayerComponent(Builder builder) {
    // Takes effect only when JVM assertions are enabled; build always passes this, so the check
    // cannot fail on that path.
    assert builder != null;
    // All providers and injectors are created here, once, so every inject call afterwards just
    // reads finished fields.
    initialize(builder);
  }

  /**
   * Entry point for callers: returns a fresh, empty Builder; nothing is checked until build is
   * called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the providers first, then the injectors that take them as arguments. Each injector
   * receives the provider objects as they are at that moment, so a provider must be assigned above
   * every line that passes it. For example, moving the providePlayerControlProvider assignment
   * below the listen injector would hand that injector a null provider.
   */
  private void initialize(final Builder builder) {

    // Binds the player provider to the builder's PlayerModule instance; the three provider
    // assignments that follow bind to the same instance, so all four read one module.
    this.provideExoPlayerProvider = PlayerModule_ProvideExoPlayerFactory.create(builder.playerModule);

    // DataSource.Factory provider, also taken from the same playerModule.
    this.provideDataSourcceFactoryProvider =
        PlayerModule_ProvideDataSourcceFactoryFactory.create(builder.playerModule);

    // ExtractorsFactory provider. Together with the two above, it is all the video injector needs,
    // so that injector can be created before the PlayerControl provider exists.
    this.provideExtractorsFactoryProvider =
        PlayerModule_ProvideExtractorsFactoryFactory.create(builder.playerModule);

    // Arguments are positional and follow the parameter order of
    // VideoFragment_MembersInjector.create: player, data source factory, extractors factory.
    this.videoFragmentMembersInjector =
        VideoFragment_MembersInjector.create(
            provideExoPlayerProvider,
            provideDataSourcceFactoryProvider,
            provideExtractorsFactoryProvider);

    // Assigned here, after the video injector and before the listen injector, which is the first
    // one that takes it.
    this.providePlayerControlProvider =
        PlayerModule_ProvidePlayerControlFactory.create(builder.playerModule);

    // Uses the order player, player control, data source factory, extractors factory; every later
    // injector repeats this order except ShankaFragment's.
    this.listenFragmentMembersInjector =
        ListenFragment_MembersInjector.create(
            provideExoPlayerProvider,
            providePlayerControlProvider,
            provideDataSourcceFactoryProvider,
            provideExtractorsFactoryProvider);

    this.speakFragmentMembersInjector =
        SpeakFragment_MembersInjector.create(
            provideExoPlayerProvider,
            providePlayerControlProvider,
            provideDataSourcceFactoryProvider,
            provideExtractorsFactoryProvider);

    this.wordFragmentMembersInjector =
        WordFragment_MembersInjector.create(
            provideExoPlayerProvider,
            providePlayerControlProvider,
            provideDataSourcceFactoryProvider,
            provideExtractorsFactoryProvider);

    this.readFragmentMembersInjector =
        ReadFragment_MembersInjector.create(
            provideExoPlayerProvider,
            providePlayerControlProvider,
            provideDataSourcceFactoryProvider,
            provideExtractorsFactoryProvider);

    // The homework-detail, choose-work and result-detail injectors get the identical provider set,
    // so these screens draw from the same module as the listening and reading ones.
    this.homeworkDetailFragmentMembersInjector =
            HomeworkDetailFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.chooseWorkFragmentMembersInjector =
            ChooseWorkFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.resultDetailFragmentMembersInjector =
            ResultDetailFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);
    // The only create call with the PlayerControl provider last: player, data source factory,
    // extractors factory, player control. This order follows the parameters of
    // ShankaFragment_MembersInjector.create, which differ from the other injectors' parameters, so
    // it should not be aligned with them.
    this.shankaFragmentMembersInjector =
            ShankaFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider,
                    providePlayerControlProvider);

    // Question injectors 1 to 6 cover the homedetail question fragments; each gets the standard
    // four-provider order.
    this.question1SingleFragmentMembersInjector =
            Question1SingleFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.question2MutipleFragmentMembersInjector =
            Question2MutipleFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.question3LineFragmentMembersInjector =
            Question3LineFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.question4SpinnerFragmentMembersInjector =
            Question4SpinnerFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.question5BlankFragmentMembersInjector =
            Question5BlankFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.question6QAFragmentMembersInjector =
            Question6QAFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    // Detail injectors for the homeworkappraise fragments, in the same standard order.
    this.detail1SingleFragmentMembersInjector =
            Detail1SingleFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.detail2MutipleFragmentMembersInjector =
            Detail2MutipleFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.detail3LineFragmentMembersInjector =
            Detail3LineFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    // Detail4Spinner and, next, Detail4Blank get separate injectors although they take the same
    // providers, because each MembersInjector is tied to one concrete fragment type.
    this.detail4SpinnerFragmentMembersInjector =
            Detail4SpinnerFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);
    this.detail4BlankFragmentMembersInjector =
            Detail4BlankFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.detail5BlankFragmentMembersInjector =
            Detail5BlankFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.detail6QAFragmentMembersInjector =
            Detail6QAFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    // Display injectors for the homeworkassign fragments; unlike the Detail and HHDetail groups,
    // this group has no Blank variant for number 4.
    this.display1SingleFragmentMembersInjector =
            Display1SingleFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.display2MutipleFragmentMembersInjector =
            Display2MutipleFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.display3LineFragmentMembersInjector =
            Display3LineFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.display4SpinnerFragmentMembersInjector =
            Display4SpinnerFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.display5BlankFragmentMembersInjector =
            Display5BlankFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.display6QAFragmentMembersInjector =
            Display6QAFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    // The SpeakTest, ReviewError and Project injectors also follow the standard order.
    this.speakTestFragmentMembersInjector =
            SpeakTestFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.reviewErrorFragmentMembersInjector =
            ReviewErrorFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.projectFragmentMembersInjector =
            ProjectFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    // HHDetail injectors for the homedetail detail fragments, in the same order; like the Detail
    // group, this group has both a Spinner and a Blank variant for number 4.
    this.hHDetail1SingleFragmentMembersInjector =
            HHDetail1SingleFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.hHDetail2MutipleFragmentMembersInjector =
            HHDetail2MutipleFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.hHDetail3LineFragmentMembersInjector =
            HHDetail3LineFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.hHDetail4SpinnerFragmentMembersInjector =
            HHDetail4SpinnerFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.hHDetail4BlankFragmentMembersInjector =
            HHDetail4BlankFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.hHDetail5BlankFragmentMembersInjector =
            HHDetail5BlankFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.hHDetail6QAFragmentMembersInjector =
            HHDetail6QAFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    this.recommedDetailFragmentMembersInjector =
            RecommedDetailFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);
    // The assessment injectors are the last two created; no later assignment depends on them.
    this.assessmentDetailFragmentMembersInjector =
            AssessmentDetailFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);

    // Final assignment; when initialize returns, every injector field read by an inject overload
    // has been assigned.
    this.assessmentResultDetailFragmentMembersInjector =
            AssessmentResultDetailFragment_MembersInjector.create(
                    provideExoPlayerProvider,
                    providePlayerControlProvider,
                    provideDataSourcceFactoryProvider,
                    provideExtractorsFactoryProvider);
  }

  /**
   * Fills the fragment's injected members from the three shared providers. Call it before the
   * fragment reads any of those members, since they stay unset until then.
   */
  @Override
  public void inject(VideoFragment videoFragment) {
    videoFragmentMembersInjector.injectMembers(videoFragment);
  }

  /**
   * ListenFragment also receives PlayerControl from the shared provider, unlike VideoFragment.
   */
  @Override
  public void inject(ListenFragment listenFragment) {
    listenFragmentMembersInjector.injectMembers(listenFragment);
  }

  @Override
  public void inject(SpeakFragment speakFragment) {
    speakFragmentMembersInjector.injectMembers(speakFragment);
  }

  @Override
  public void inject(WordFragment wordFragment) {
    wordFragmentMembersInjector.injectMembers(wordFragment);
  }

  @Override
  public void inject(ReadFragment readFragment) {
    readFragmentMembersInjector.injectMembers(readFragment);
  }

  /**
   * Routes to homeworkDetailFragmentMembersInjector; the overload is chosen by the declared
   * HomeworkDetailFragment type.
   */
  @Override
  public void inject(HomeworkDetailFragment readFragment) {
    homeworkDetailFragmentMembersInjector.injectMembers(readFragment);
  }

  @Override
  public void inject(ChooseWorkFragment chooseWorkFragment) {
    chooseWorkFragmentMembersInjector.injectMembers(chooseWorkFragment);
  }

  @Override
  public void inject(ResultDetailFragment resultDetailFragment) {
    resultDetailFragmentMembersInjector.injectMembers(resultDetailFragment);
  }

  /**
   * ReadTestAdapter has no stored injector. A Dagger no-op injector is obtained on each call and
   * injects nothing, so the adapter is left exactly as it was passed in.
   */
  @Override
  public void inject(ReadTestAdapter adapter) {
    MembersInjectors.<ReadTestAdapter>noOp().injectMembers(adapter);
  }

  /**
   * ShankaFragment uses the injector whose providers were supplied in its own order; see its
   * create call in initialize.
   */
  @Override
  public void inject(ShankaFragment adapter) {
    shankaFragmentMembersInjector.injectMembers(adapter);
  }

  /**
   * The Question, Detail, Display and HHDetail overloads below each pair one fragment type with
   * one field. Adding a fragment type needs three things kept in step: a field, an assignment in
   * initialize and an overload here.
   */
  @Override
  public void inject(Question1SingleFragment question1SingleFragment) {
    question1SingleFragmentMembersInjector.injectMembers(question1SingleFragment);
  }

  @Override
  public void inject(Question2MutipleFragment question2MutipleFragment) {
    question2MutipleFragmentMembersInjector.injectMembers(question2MutipleFragment);
  }

  @Override
  public void inject(Question3LineFragment question3LineFragment) {
    question3LineFragmentMembersInjector.injectMembers(question3LineFragment);
  }

  @Override
  public void inject(Question4SpinnerFragment question4SpinnerFragment) {
    question4SpinnerFragmentMembersInjector.injectMembers(question4SpinnerFragment);
  }

  @Override
  public void inject(Question5BlankFragment question5BlankFragment) {
    question5BlankFragmentMembersInjector.injectMembers(question5BlankFragment);
  }

  @Override
  public void inject(Question6QAFragment question6QAFragment) {
    question6QAFragmentMembersInjector.injectMembers(question6QAFragment);
  }

  @Override
  public void inject(Detail1SingleFragment detail1SingleFragment) {
    detail1SingleFragmentMembersInjector.injectMembers(detail1SingleFragment);
  }

  @Override
  public void inject(Detail2MutipleFragment detail2MutipleFragment) {
    detail2MutipleFragmentMembersInjector.injectMembers(detail2MutipleFragment);
  }

  @Override
  public void inject(Detail3LineFragment detail3LineFragment) {
    detail3LineFragmentMembersInjector.injectMembers(detail3LineFragment);
  }

  @Override
  public void inject(Detail4SpinnerFragment detail4SpinnerFragment) {
    detail4SpinnerFragmentMembersInjector.injectMembers(detail4SpinnerFragment);
  }

  /**
   * Detail4BlankFragment goes to detail4BlankFragmentMembersInjector, not the spinner one above,
   * so each variant gets its members from the injector created for its own type.
   */
  @Override
  public void inject(Detail4BlankFragment detail5BlankFragment) {
    detail4BlankFragmentMembersInjector.injectMembers(detail5BlankFragment);
  }

  @Override
  public void inject(Detail5BlankFragment detail5BlankFragment) {
    detail5BlankFragmentMembersInjector.injectMembers(detail5BlankFragment);
  }

  @Override
  public void inject(Detail6QAFragment detail6QAFragment) {
    detail6QAFragmentMembersInjector.injectMembers(detail6QAFragment);
  }

  /**
   * Display overloads are chosen by the declared Display types, so each reaches a display
   * injector, whatever the parameter is named.
   */
  @Override
  public void inject(Display1SingleFragment detail1SingleFragment) {
    display1SingleFragmentMembersInjector.injectMembers(detail1SingleFragment);
  }

  @Override
  public void inject(Display2MutipleFragment detail2MutipleFragment) {
    display2MutipleFragmentMembersInjector.injectMembers(detail2MutipleFragment);
  }

  @Override
  public void inject(Display3LineFragment detail3LineFragment) {
    display3LineFragmentMembersInjector.injectMembers(detail3LineFragment);
  }

  @Override
  public void inject(Display4SpinnerFragment detail4SpinnerFragment) {
    display4SpinnerFragmentMembersInjector.injectMembers(detail4SpinnerFragment);
  }

  @Override
  public void inject(Display5BlankFragment detail5BlankFragment) {
    display5BlankFragmentMembersInjector.injectMembers(detail5BlankFragment);
  }

  @Override
  public void inject(Display6QAFragment detail6QAFragment) {
    display6QAFragmentMembersInjector.injectMembers(detail6QAFragment);
  }


  /**
   * SpeakTestFragment draws from the same player provider object as SpeakFragment, because both
   * injectors were built from one set of providers.
   */
  @Override
  public void inject(SpeakTestFragment speakTestFragment) {
    speakTestFragmentMembersInjector.injectMembers(speakTestFragment);
  }

  @Override
  public void inject(ReviewErrorFragment reviewErrorFragment) {
    reviewErrorFragmentMembersInjector.injectMembers(reviewErrorFragment);
  }

  @Override
  public void inject(ProjectFragment projectFragment) {
    projectFragmentMembersInjector.injectMembers(projectFragment);
  }

  @Override
  public void inject(HHDetail1SingleFragment detail1SingleFragment) {
    hHDetail1SingleFragmentMembersInjector.injectMembers(detail1SingleFragment);
  }

  @Override
  public void inject(HHDetail2MutipleFragment detail2MutipleFragment) {
    hHDetail2MutipleFragmentMembersInjector.injectMembers(detail2MutipleFragment);
  }

  @Override
  public void inject(HHDetail3LineFragment detail3LineFragment) {
    hHDetail3LineFragmentMembersInjector.injectMembers(detail3LineFragment);
  }

  @Override
  public void inject(HHDetail4SpinnerFragment detail4SpinnerFragment) {
    hHDetail4SpinnerFragmentMembersInjector.injectMembers(detail4SpinnerFragment);
  }


  /**
   * Counterpart of the Detail4Blank overload for the homedetail package, routed to
   * hHDetail4BlankFragmentMembersInjector.
   */
  @Override
  public void inject(HHDetail4BlankFragment detail4SpinnerFragment) {
    hHDetail4BlankFragmentMembersInjector.injectMembers(detail4SpinnerFragment);
  }

  @Override
  public void inject(HHDetail5BlankFragment detail5BlankFragment) {
    hHDetail5BlankFragmentMembersInjector.injectMembers(detail5BlankFragment);
  }

  @Override
  public void inject(HHDetail6QAFragment detail6QAFragment) {
    hHDetail6QAFragmentMembersInjector.injectMembers(detail6QAFragment);
  }

  /**
   * RecommedDetailFragment receives the standard four providers through its own injector.
   */
  @Override
  public void inject(RecommedDetailFragment messageDetailFragment) {
    recommedDetailFragmentMembersInjector.injectMembers(messageDetailFragment);
  }

  @Override
  public void inject(AssessmentDetailFragment assessmentDetailFragment) {
    assessmentDetailFragmentMembersInjector.injectMembers(assessmentDetailFragment);
  }

  /**
   * Last overload; each injector field declared above now has an overload that reads it.
   */
  @Override
  public void inject(AssessmentResultDetailFragment assessmentResultDetailFragment) {
    assessmentResultDetailFragmentMembersInjector.injectMembers(assessmentResultDetailFragment);
  }

  /**
   * Collects the inputs for the component. Both playerModule and dataRepositoryComponent must be
   * set before build, while activityModule is accepted but not stored.
   */
  public static final class Builder {
    /**
     * Source for all four providers; read once, in initialize.
     */
    private PlayerModule playerModule;

    /**
     * Required by build; a builder without it cannot produce a component.
     */
    private DataRepositoryComponent dataRepositoryComponent;

    /**
     * Private, so a Builder can be obtained only through DaggerPlayerComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks that both required inputs were set, then constructs the component, which creates all
     * providers and injectors immediately. For example, builder().playerModule(m).build() throws
     * IllegalStateException naming DataRepositoryComponent, because that setter was never called.
     */
    public PlayerComponent build() {
      if (playerModule == null) {
        // The message is the module's canonical class name followed by "must be set".
        throw new IllegalStateException(PlayerModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this builder so the constructor can read playerModule. Build does not reset the
      // builder, so calling it twice yields two components bound to the same module.
      return new DaggerPlayerComponent(this);
    }

    /**
     * Stores the module and returns this for chaining; calling it again replaces the earlier
     * module.
     */
    public Builder playerModule(PlayerModule playerModule) {
      // A null argument is rejected here, at the call site, rather than surfacing later as the
      // missing-module error in build.
      this.playerModule = Preconditions.checkNotNull(playerModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Null is still rejected, though the argument is then discarded.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same chaining and replacement rules as playerModule; the stored value is what build checks.
     */
    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      // Rejects null immediately, so build's own missing-component check is reached only when this
      // setter was never called.
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }
}
