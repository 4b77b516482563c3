package ru.obvera.gallery;

/**
 * Resource ids of the gallery that the data binding mapper registers.
 */
final class GalleryResources {
  private GalleryResources() {
  }

  static final class GalleryLayoutIds {
    static final int item_gallery = R.layout.item_gallery;

    private GalleryLayoutIds() {
    }
  }
}
