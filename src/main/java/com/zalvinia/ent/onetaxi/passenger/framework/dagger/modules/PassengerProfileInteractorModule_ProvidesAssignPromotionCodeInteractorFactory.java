/*
 * Supplies AssignPromotionCodeInteractor on request by pulling an implementation from a Provider
 * and passing it through the module's provides method, refusing a null result.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.voucher.AssignPromotionCodeInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.impl.AssignPromotionCodeInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerProfileInteractorModule_ProvidesAssignPromotionCodeInteractorFactory
    implements Factory<AssignPromotionCodeInteractor> {
  private final PassengerProfileInteractorModule module;

  /**
   * Asked once per get() call; whether it returns a fresh or shared impl is decided by whoever
   * built this Provider.
   */
  private final Provider<AssignPromotionCodeInteractorImpl> interactorProvider;

  public PassengerProfileInteractorModule_ProvidesAssignPromotionCodeInteractorFactory(
      PassengerProfileInteractorModule module,
      Provider<AssignPromotionCodeInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * The impl is obtained before the module call, and a null from the module makes checkNotNull
   * throw a NullPointerException with the given message instead of handing null to the consumer.
   */
  @Override
  public AssignPromotionCodeInteractor get() {
    return Preconditions.checkNotNull(
        module.providesAssignPromotionCodeInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssignPromotionCodeInteractor> create(
      PassengerProfileInteractorModule module,
      Provider<AssignPromotionCodeInteractorImpl> interactorProvider) {
    return new PassengerProfileInteractorModule_ProvidesAssignPromotionCodeInteractorFactory(
        module, interactorProvider);
  }

  /**
   * Public entry to the package-private module method for callers already holding an impl; unlike
   * get() it performs no null check.
   */
  public static AssignPromotionCodeInteractor proxyProvidesAssignPromotionCodeInteractor(
      PassengerProfileInteractorModule instance,
      AssignPromotionCodeInteractorImpl impl) {
    return instance.providesAssignPromotionCodeInteractor(impl);
  }
}
