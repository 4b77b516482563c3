/*
 * Dagger factory for BirthCertContractImpl, which needs no dependencies. create always hands back
 * one shared factory, while get builds a new BirthCertContractImpl on every call.
 */
package ru.obvera.document.domain;

import dagger.internal.Factory;

public final class BirthCertContractImpl_Factory implements Factory<BirthCertContractImpl> {
  @Override
  public BirthCertContractImpl get() {
    return newInstance();
  }

  public static BirthCertContractImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BirthCertContractImpl newInstance() {
    return new BirthCertContractImpl();
  }

  private static final class InstanceHolder {
    private static final BirthCertContractImpl_Factory INSTANCE = new BirthCertContractImpl_Factory();
  }
}
