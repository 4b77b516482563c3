/*
 * Dagger factory that builds an IdentityContract from a validators builder, a validation
 * controller and a Resources provider. The three providers are kept from construction. Each get
 * call resolves the first two right away and passes the third unresolved, so Resources is fetched
 * only when the contract asks for it.
 */
package ru.obvera.document.domain;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obvera.profile_api.validation.controller.ValidationController;
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder;

public final class IdentityContract_Factory implements Factory<IdentityContract> {
  private final Provider<ValidatorsBuilder> validatorsBuilderProvider;

  private final Provider<ValidationController> validationControllerProvider;

  private final Provider<Resources> resourcesProvider;

  public IdentityContract_Factory(
      Provider<ValidatorsBuilder> validatorsBuilderProvider,
      Provider<ValidationController> validationControllerProvider,
      Provider<Resources> resourcesProvider) {
    this.validatorsBuilderProvider = validatorsBuilderProvider;
    this.validationControllerProvider = validationControllerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public IdentityContract get() {
    // The builder and controller are fetched on every call, so whether instances are shared
    // depends on the bound providers, not on this factory.
    return newInstance(
        validatorsBuilderProvider.get(),
        validationControllerProvider.get(),
        resourcesProvider);
  }

  public static IdentityContract_Factory create(
      Provider<ValidatorsBuilder> validatorsBuilderProvider,
      Provider<ValidationController> validationControllerProvider,
      Provider<Resources> resourcesProvider) {
    return new IdentityContract_Factory(
        validatorsBuilderProvider, validationControllerProvider, resourcesProvider);
  }

  /**
   * Builds the contract directly from values that are already resolved, with no factory instance
   * needed.
   */
  public static IdentityContract newInstance(
      ValidatorsBuilder validatorsBuilder,
      ValidationController validationController,
      Provider<Resources> resources) {
    return new IdentityContract(validatorsBuilder, validationController, resources);
  }
}
