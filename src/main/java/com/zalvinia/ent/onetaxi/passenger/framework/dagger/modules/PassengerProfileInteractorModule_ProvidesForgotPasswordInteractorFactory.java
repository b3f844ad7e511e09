/*
 * Provides ForgotPasswordInteractor by fetching a ForgotPasswordInteractorImpl from its Provider,
 * passing it through the module and rejecting null, repeating all steps on each call.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.executor.common.profile.ForgotPasswordInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.impl.ForgotPasswordInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesForgotPasswordInteractorFactory
    implements Factory<ForgotPasswordInteractor> {
  /**
   * The module has no fields, so this reference carries no state into get().
   */
  private final PassengerProfileInteractorModule module;

  private final Provider<ForgotPasswordInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesForgotPasswordInteractorFactory(
      PassengerProfileInteractorModule module,
      Provider<ForgotPasswordInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * checkNotNull turns a null module result into a NullPointerException with the message below
   * instead of returning null.
   */
  @Override
  public ForgotPasswordInteractor get() {
    return Preconditions.checkNotNull(
        module.providesForgotPasswordInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPasswordInteractor> create(
      PassengerProfileInteractorModule module,
      Provider<ForgotPasswordInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesForgotPasswordInteractorFactory(
        module, interactorProvider);
  }

  /**
   * Callers holding an impl use this to reach the package-private module method; no Provider or
   * null check is involved.
   */
  public static ForgotPasswordInteractor proxyProvidesForgotPasswordInteractor(
      PassengerProfileInteractorModule instance,
      ForgotPasswordInteractorImpl impl) {
    return instance.providesForgotPasswordInteractor(impl);
  }
}
