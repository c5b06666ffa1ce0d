/*
 * Robolectric tests that check the app's merged manifest and resources through one application
 * context: the application's label, icon, theme and meta-data, strings via two R classes, an ad
 * styleable read from a built attribute set, and a theme's translucency flag.
 */
package com.obtavan.neat.kitchen;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KitchenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appStartsFromItsManifest() throws Exception {
        PackageManager pm = context.getPackageManager();
        // GET_META_DATA makes app.metaData get filled for the version check below.
        ApplicationInfo app = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals("Kitchen", app.loadLabel(pm).toString());
        assertEquals(R.drawable.app_icon, app.icon);
        assertEquals(R.style.UnityThemeSelector, app.theme);
        // The meta-data must equal the integer resource's value.
        assertEquals(context.getResources().getInteger(R.integer.google_play_services_version),
                app.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void stringsResolveThroughBothRClasses() {
        assertEquals("s1", context.getString(R.string.s1));
        // A library R id resolving to the app's label shows the resources share one merged table.
        assertEquals("Kitchen", context.getString(com.google.android.gms.admob.R.string.app_name));
    }

    @Test
    public void adAttributesReadBack() {
        TypedArray a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(com.google.android.gms.admob.R.attr.adSize, "BANNER").build(),
                com.google.android.gms.admob.R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(com.google.android.gms.admob.R.styleable.AdsAttrs_adSize));
        // The unset attribute reads back as null.
        assertNull(a.getString(com.google.android.gms.admob.R.styleable.AdsAttrs_adUnitId));
    }

    @Test
    public void iapThemeIsTranslucent() {
        Resources.Theme theme = context.getResources().newTheme();
        theme.applyStyle(R.style.Theme_IAPTheme, true);
        // Defaulting to false makes the test fail when the theme omits the attribute.
        assertTrue(theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
    }
}
