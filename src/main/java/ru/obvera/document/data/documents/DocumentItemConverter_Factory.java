/*
 * Dagger factory that builds a DocumentItemConverter from a Resources provider. Each get call
 * returns a new converter and hands over the provider itself rather than a resolved Resources, so
 * the converter decides when Resources is fetched.
 */
package ru.obvera.document.data.documents;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentItemConverter_Factory implements Factory<DocumentItemConverter> {
  private final Provider<Resources> resourceProvider;

  public DocumentItemConverter_Factory(Provider<Resources> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DocumentItemConverter get() {
    return newInstance(resourceProvider);
  }

  public static DocumentItemConverter_Factory create(Provider<Resources> resourceProvider) {
    return new DocumentItemConverter_Factory(resourceProvider);
  }

  public static DocumentItemConverter newInstance(Provider<Resources> resourceProvider) {
    return new DocumentItemConverter(resourceProvider);
  }
}
