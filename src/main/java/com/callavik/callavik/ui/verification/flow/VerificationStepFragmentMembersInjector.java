/*
 * Writes two view models into fields of a VerificationTypeSelectionFragment that already exists.
 * injectStepView sets quickVm from an IntroViewModel, and injectPresenter sets fullVm from a
 * FullVerificationIntroViewModel.
 */
package com.callavik.callavik.ui.verification.flow;

public final class VerificationStepFragmentMembersInjector {

  public static void injectStepView(VerificationTypeSelectionFragment instance,
      IntroViewModel stepView) {
    instance.quickVm = stepView;
  }

  public static void injectPresenter(VerificationTypeSelectionFragment instance,
      FullVerificationIntroViewModel presenter) {
    instance.fullVm = presenter;
  }
}
