/*
 * Composes the home tab bar as a two-argument composable lambda whose behaviour depends on mode,
 * fixed by the constructor used. The List constructor (mode 1) makes a C.Z_2 spec with
 * C.e_2.m(0.8f, 380.0f, null, 4) and passes the selected tab's ordinal, the list size and that
 * spec to PickerComposables.pageIndicator. Its content is a second TabBarContent in mode 0,
 * sharing allTabs, the selected tab, the view model, palette and spec. That instance draws one
 * PickerComposables.selectableRow per tab with an uppercased title, a tint and a remembered click
 * handler.
 */
package app.ui;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.player.ChatListViewModel;

public final class TabBarContent extends Lambda implements Function2 {

   public final HomeTab[] allTabs;
   public final HomeTab selectedTab;
   public final ChatListViewModel viewModel;
   public final app.lambda.SwitchLambda palette;
   /**
    * Holds the List in mode 1 and the C.Z_2 spec in mode 0; invoke casts it by mode, so it has to
    * match the constructor that set mode.
    */
   public final Object tabs;
   /**
    * 0 draws the tab rows; 1, and any other value, draws the indicator wrapper.
    */
   public final int mode;

   public TabBarContent(HomeTab selected, List tabs, HomeTab[] allTabs, ChatListViewModel viewModel, app.lambda.SwitchLambda palette) {
      super(2);
      this.mode = 1;
      this.selectedTab = selected;
      this.tabs = tabs;
      this.allTabs = allTabs;
      this.viewModel = viewModel;
      this.palette = palette;
   }

   public TabBarContent(HomeTab[] allTabs, HomeTab selected, ChatListViewModel viewModel, app.lambda.SwitchLambda palette, C.Z_2 spec) {
      super(2);
      this.mode = 0;
      this.allTabs = allTabs;
      this.selectedTab = selected;
      this.viewModel = viewModel;
      this.palette = palette;
      this.tabs = spec;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Unit unit = Unit.INSTANCE;
      Object tabsArg = tabs;
      switch (mode) {
         case 0: {
            c0.q_2 composerImpl = (c0.q_2) composer;
            // skip when the inputs are unchanged
            if ((((Number) changed).intValue() & 0xB) == 2 && composerImpl.z()) {
               composerImpl.N();
            } else {
               // The locale for uppercasing comes from the composition's Configuration:
               // getLocales() on API 24 and later, the deprecated single locale before; an empty
               // list falls back to Locale.getDefault().
               Configuration configuration = (Configuration) composerImpl.k(AndroidCompositionLocals_androidKt.a);
               androidx.core.os.LocaleListCompat locales;
               if (Build.VERSION.SDK_INT >= 24) {
                  LocaleList localeList = configuration.getLocales();
                  locales = androidx.core.os.LocaleListCompat.wrap(localeList);
               } else {
                  locales = androidx.core.os.LocaleListCompat.create(configuration.locale);
               }
               Locale appLocale = locales.get(0);
               if (appLocale == null) {
                  appLocale = Locale.getDefault();
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appLocale, "getDefault(...)");
               }

               for (HomeTab tab : allTabs) {
                  boolean selected;
                  // Identity comparison works because HomeTab values are enum constants.
                  if (tab == selectedTab) {
                     selected = true;
                  } else {
                     selected = false;
                  }

                  ChatListViewModel model = viewModel;
                  long tint;
                  if (selected) {
                     // Each S call on a path is matched by q(false); the ordinal-1 branch opens
                     // two and closes two, so new branches keep them paired.
                     composerImpl.S(1150078428);
                     tint = ((Z.J_2) composerImpl.k(Z.L_2.a)).a;
                     composerImpl.q(false);
                  } else {
                     composerImpl.S(1150179767);
                     // Only the tab with ordinal 1 reacts to viewModel.highlighted: true picks the
                     // fixed colour from K_2.d, otherwise it uses the same e-or-c choice by
                     // N8.l.b0 as the other unselected tabs.
                     if (tab.ordinal() == 1) {
                        composerImpl.S(1150225213);
                        tint = ((Boolean) model.highlighted.getValue()).booleanValue() ? app.ui.graphics.K_2.d(4294930277L)
                              : N8.l.b0(composerImpl) ? v0.t_2.e : v0.t_2.c;
                        composerImpl.q(false);
                     } else {
                        composerImpl.S(1150588471);
                        tint = N8.l.b0(composerImpl) ? v0.t_2.e : v0.t_2.c;
                        composerImpl.q(false);
                     }

                     composerImpl.q(false);
                  }

                  // One tint state feeds both the icon and the label lambdas.
                  c0.J0_2 iconTint = B.K_2.a(tint, null, "tint", composerImpl, 384, 10);
                  // Uppercases with the configuration locale rather than the JVM default; under a
                  // Turkish locale "i" becomes "İ".
                  String title = K5.b_2.Q(tab.titleRes, composerImpl).toUpperCase(appLocale);
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
                  k0.a_2 icon = k0.f_2.c(-857994899, new P.q0_2(tab, model, title, iconTint, 2), composerImpl);
                  k0.a_2 label = k0.f_2.c(-1200878708, new D.d0_2(title, 7, iconTint), composerImpl);
                  composerImpl.S(2115368712);
                  app.lambda.SwitchLambda palette = this.palette;
                  // Using | rather than || runs all three f checks every pass. A new D.p_2 is
                  // built and stored through c0 only when one of them is true or I() returns
                  // c0.l.a; otherwise the stored handler is reused.
                  boolean invalid = composerImpl.f(palette) | composerImpl.f(tab) | composerImpl.f(model);
                  Object remembered = composerImpl.I();
                  if (invalid || remembered == c0.l.a) {
                     remembered = new D.p_2(palette, tab, model, 12);
                     composerImpl.c0(remembered);
                  }
                  Function0 onClick = (Function0) remembered;
                  composerImpl.q(false);
                  o0.r_2 modifier = ThemeAttributes.combine(PickerComposables.OUTLINE_PADDING, PickerComposables.ROUNDED_SHAPE);
                  // tabsArg here is the spec the mode-1 wrapper passed in.
                  PickerComposables.selectableRow(icon, label, selected, onClick, (C.Z_2) tabsArg, modifier, composerImpl, 196662);
               }
            }

            return unit;
         }
         default: {
            c0.q_2 composerImpl = (c0.q_2) composer;
            // Same skip test as mode 0: changed 2 skips when z() holds, changed 3 always composes
            // because 3 & 0xB is 3.
            if ((((Number) changed).intValue() & 0xB) == 2 && composerImpl.z()) {
               composerImpl.N();
            } else {
               C.Z_2 spec = C.e_2.m(0.8f, 380.0f, null, 4);
               HomeTab selected = selectedTab;
               int ordinal = selected.ordinal();
               // listSize comes from the tabs List given to this constructor, while the rows are
               // drawn from allTabs.
               int listSize = ((List) tabsArg).size();
               I.g0_2 gridCells = new I.g0_2(3, 1);
               o0.l gridState = new o0.l(gridCells);
               k0.a_2 pageContent = TabBarSingletons.content;
               HomeTab[] allTabs = this.allTabs;
               app.lambda.SwitchLambda palette = this.palette;
               // A fresh mode-0 instance is made on each composition of this branch, carrying the
               // same spec given to pageIndicator.
               TabBarContent tabRows = new TabBarContent(allTabs, selected, viewModel, palette, spec);
               PickerComposables.pageIndicator(ordinal, listSize, spec, gridState, k0.f_2.c(-2051057017, tabRows, composerImpl), composerImpl, 199680);
            }

            return unit;
         }
      }
   }

}
