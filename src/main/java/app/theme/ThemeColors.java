package app.theme;

import android.content.Context;

import colors.ResolvedColor;

import sn.com.senexpat.dakar.passager.R;

/**
 * Theme colors read from resources; a static override, when set, is returned instead.
 */
public final class ThemeColors implements palette.ThemeIconColors
{
    /**
     * Overrides are static, so one value applies to every instance; null falls back to the
     * resource color.
     */
    public static ColorShades primaryPaletteOverride;
    public static ColorShades secondaryPaletteOverride;

    public static Integer primaryContentOverride;
    public static Integer secondaryContentOverride;

    public static ColorShades technicalPaletteOverride;
    public static ColorShades technicalBackgroundOverride;
    public static Integer technicalContentOverride;

    public static Integer negativeOverride;
    public static ColorShades neutralOverride;
    public static ColorShades positiveOverride;
    public static Integer infoOverride;
    public static Integer accentOverride;

    public static final ThemeColorsProvider lock;

    /** The same provider, under the name the styled text views read it by. */
    public static final ThemeColorsProvider provider;

    /**
     * volatile so that an instance assigned on one thread is visible to others.
     */
    public static volatile ThemeColors instance;

    public final ColorScale primaryPalette;
    public final ColorScale secondaryPalette;
    public final ResolvedColor primaryContentColor;
    public final ResolvedColor secondaryContentColor;
    public final ColorScale technicalPalette;
    public final ResolvedColor technicalBackground;
    public final ResolvedColor technicalContent;
    public final ResolvedColor positive;
    public final ResolvedColor negative;
    public final ResolvedColor neutral;
    public final ResolvedColor info;

    /**
     * Not set by the constructor, so it starts as null rather than false.
     */
    public Boolean initialized;

    /**
     * Every color is read once here from the given context; later calls return these values or the
     * static overrides.
     */
    /** The shades used in night mode: the technical palette. */
    public final ColorScale darkTones;
    /** The nine-shade palette drawn with: the technical palette. */
    public final ColorScale palette;

    public ThemeColors(Context context)
    {
        // Primary and secondary scales hold five shades each; the technical scale holds nine.
        primaryPalette = new ColorScale(context, R.color.primary_1, R.color.primary_2, R.color.primary_3, R.color.primary_4, R.color.primary_5);
        secondaryPalette = new ColorScale(context, R.color.secondary_1, R.color.secondary_2, R.color.secondary_3, R.color.secondary_4, R.color.secondary_5);
        primaryContentColor = new ResolvedColor(context, R.color.content_on_primary);
        secondaryContentColor = new ResolvedColor(context, R.color.content_on_secondary);
        technicalPalette = new ColorScale(context, R.color.technical_1, R.color.technical_2, R.color.technical_3, R.color.technical_4, R.color.technical_5, R.color.technical_6, R.color.technical_7, R.color.technical_8, R.color.technical_9);
        technicalBackground = new ResolvedColor(context, R.color.technical_background_color);
        technicalContent = new ResolvedColor(context, R.color.technical_content_color);
        positive = new ResolvedColor(context, R.color.accent_positive);
        negative = new ResolvedColor(context, R.color.accent_negative);
        neutral = new ResolvedColor(context, R.color.accent_neutral);
        info = new ResolvedColor(context, R.color.accent_info);
        darkTones = technicalPalette;
        palette = technicalPalette;
    }

    /** The text colours: a headline's is the content colour on the primary palette, other text's the one on the secondary. */
    public final ResolvedColor getHeadline()
    {
        return primaryContentColor;
    }

    public final ResolvedColor getRegular()
    {
        return secondaryContentColor;
    }

    /** The accent colour (the info accent unless overridden), as the service labels read it. */
    public final Accent getAccent()
    {
        return new Accent(accentOverride != null ? accentOverride : info.color);
    }

    /** An accent colour: its main shade. */
    public static final class Accent
    {
        public final int main;

        public Accent(int main)
        {
            this.main = main;
        }
    }

    /** The colours by role, as the styled rows read them. */
    public final Roles getColors()
    {
        return new Roles();
    }

    /** The theme's colours by role. */
    public final class Roles
    {
        /** The technical palette's colour at shade (1 to 9). */
        public int technicalPalette(int shade)
        {
            return technicalPalette.color(shade);
        }
    }

    /** The static side, under the name Kotlin callers reach it by. */
    public static final Companion Companion = new Companion();

    public static final class Companion
    {
        public static ThemeColors from(Context context)
        {
            return ThemeColors.from(context);
        }
    }

    /** The theme colors of context; the same as {@link #from}. */
    public final ThemeColors forContext(Context context)
    {
        return from(context);
    }

    /** The theme colors of this context; the same as {@link #from}. */
    public static ThemeColors of(Context context)
    {
        return from(context);
    }

    public static ThemeColors get(Context context)
    {
        return from(context);
    }

    /** The shades used in day mode: the technical palette. */
    public final ColorScale lightTones()
    {
        return technicalPalette;
    }

    /** The color content is drawn in by default: the technical content color. */
    public final int defaultTone()
    {
        Integer dynValue = ThemeColors.technicalContentOverride;
        return dynValue != null ? dynValue.intValue() : technicalContent.color;
    }

    /** The colors things take when nothing else is asked for. */
    public static final class Defaults
    {
        /** The default tint: the default tone. */
        public final int tint;

        public Defaults(int tint)
        {
            this.tint = tint;
        }
    }

    public final Defaults getDefaults()
    {
        return new Defaults(defaultTone());
    }

    /** The one instance, read from the application's resources on first use. */
    public static ThemeColors from(Context context)
    {
        ThemeColors colors = instance;
        if (colors == null)
        {
            colors = new ThemeColors(context.getApplicationContext());
            instance = colors;
        }
        return colors;
    }

    /** The color screens' backgrounds take: the technical background. */
    public final int backgroundColor()
    {
        return technicalBackground.color;
    }

    /** The color of surfaces laid on the background: the neutral color. */
    public final int surfaceColor()
    {
        return neutral.color;
    }

    /** The color icons are tinted with: the default tone. */
    public final int iconTint()
    {
        return defaultTone();
    }

    /** The color icons are tinted with, as a settings screen's palette gives it: the default tone. */
    @Override
    public final int iconColor()
    {
        return iconTint();
    }

    /** The accent color, as a settings screen's palette gives it. */
    @Override
    public final int accentColor()
    {
        return getAccent().main;
    }

    /** The color of text: the primary content color. */
    public final int textColor()
    {
        return getPrimaryContentColor();
    }

    /** The primary scale as read from the resources. */
    public final ColorScale palette()
    {
        return primaryPalette;
    }

    public final ColorShades getPrimaryPalette()
    {
        ColorShades dynValue = ThemeColors.primaryPaletteOverride;
        if (dynValue != null)
        {
            return dynValue;
        } else
        {
            return primaryPalette;
        }
    }

    public final ColorShades getSecondaryPalette()
    {
        ColorShades dynValue = ThemeColors.secondaryPaletteOverride;
        if (dynValue != null)
        {
            return dynValue;
        } else
        {
            return secondaryPalette;
        }
    }

    /**
     * Only a null check is made, so an override of 0 still wins over the resource color.
     */
    public final int getPrimaryContentColor()
    {
        Integer dynValue = ThemeColors.primaryContentOverride;
        if ((dynValue != null ? 1 : 0) != 0)
        {
            return (dynValue).intValue();
        } else
        {
            return primaryContentColor.color;
        }
    }

    public final int getSecondaryContentColor()
    {
        Integer dynValue = ThemeColors.secondaryContentOverride;
        if ((dynValue != null ? 1 : 0) != 0)
        {
            return (dynValue).intValue();
        } else
        {
            return secondaryContentColor.color;
        }
    }

    static
    {
        lock = new ThemeColorsProvider(23);
        provider = lock;
    }

    /** The colour errors are shown in: the negative accent. */
    public ResolvedColor getError()
    {
        return negative;
    }
}
