/*
 * Sets the paperManagerPresenter field of a PaperManagerActivity from a presenter provider.
 * injectMembers rejects a null activity before it asks the provider for a presenter. The static
 * helper performs the same assignment for a given provider without that null check.
 */
package com.calmera.be.bigs.ui.papermanager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaperManagerActivity_MembersInjector
    implements MembersInjector<PaperManagerActivity> {
  private final Provider<PaperManagerPresenter> paperManagerPresenterProvider;

  public PaperManagerActivity_MembersInjector(
      Provider<PaperManagerPresenter> paperManagerPresenterProvider) {
    assert paperManagerPresenterProvider != null;
    this.paperManagerPresenterProvider = paperManagerPresenterProvider;
  }

  public static MembersInjector<PaperManagerActivity> create(
      Provider<PaperManagerPresenter> paperManagerPresenterProvider) {
    return new PaperManagerActivity_MembersInjector(paperManagerPresenterProvider);
  }

  @Override
  public void injectMembers(PaperManagerActivity instance) {
    // Refuses a null target, so a caller gets a clear message instead of a failure inside the
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.paperManagerPresenter = paperManagerPresenterProvider.get();
  }

  /**
   * This helper does not check for null, so the instance passed in must be non-null.
   */
  public static void injectPaperManagerPresenter(
      PaperManagerActivity instance,
      Provider<PaperManagerPresenter> paperManagerPresenterProvider) {
    instance.paperManagerPresenter = paperManagerPresenterProvider.get();
  }
}
