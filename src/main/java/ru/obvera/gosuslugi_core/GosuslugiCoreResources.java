/*
 * Re-exports the module's resource ids through nested holder classes grouped by kind. Each holder
 * has a private constructor and only static final int fields that copy the matching R value.
 */
package ru.obvera.gosuslugi_core;

/**
 * Resource ids of the portal core module, by kind, for its dialogs and its data binding mapper.
 */
public final class GosuslugiCoreResources {
  private GosuslugiCoreResources() {
  }

  public static final class GosuslugiCoreLayoutIds {
    public static final int fragment_hint_dialog = R.layout.fragment_hint_dialog;

    private GosuslugiCoreLayoutIds() {
    }
  }

  public static final class Styles {
    public static final int fullScreenDialog = R.style.fullScreenDialog;

    private Styles() {
    }
  }

  public static final class Colors {
    public static final int red_orange_rtl = R.color.red_orange_rtl;

    private Colors() {
    }
  }

  public static final class Strings {
    /**
     * The two default hint texts of the barcode dialog, one for the top and one for the bottom
     * timeout hint.
     */
    public static final int barcode_dialog_default_top_hint = R.string.barcode_dialog_default_top_hint;
    public static final int barcode_dialog_default_bottom_timeout_hint = R.string.barcode_dialog_default_bottom_timeout_hint;

    private Strings() {
    }
  }
}
