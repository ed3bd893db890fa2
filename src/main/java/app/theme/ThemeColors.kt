/*
 * Builds the app's colour palettes from a fixed set of private swatches, some of them aliases of
 * others, which four private builders arrange into ThemePalette values. schemeOf is the entry
 * point: it asks themeModeOf to turn four flags into one ThemeMode, then dispatches to the builder
 * for that mode. The two kid builders start from the light or dark palette and replace only the
 * theme and four fields through copy. Any change to lightScheme or darkScheme therefore also
 * reaches LightKid or DarkKid. darkHeading hands one swatch straight to callers, outside any
 * palette.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Each swatch wraps a packed 32-bit ARGB value held in a Long, through Compose's Color(Long). The
 * number in a name is only an identifier. Declarations are sorted by name as text, so swatch10
 * sits between swatch1 and swatch100.
 */
private val swatch1 = Color(4278190080L)

private val swatch10 = Color(4281545523L)

private val swatch100 = Color(4294633180L)

private val swatch101 = Color(4294368978L)

private val swatch102 = Color(4293578689L)

private val swatch103 = Color(4292262571L)

private val swatch104 = Color(4291811541L)

private val swatch105 = Color(4288656044L)

private val swatch106 = Color(4285500546L)

private val swatch107 = Color(4282345049L)

private val swatch108 = Color(4279255088L)

private val swatch109 = Color(4278925609L)

private val swatch11 = Color(4279900698L)

private val swatch110 = Color(4278595875L)

private val swatch111 = Color(4278330136L)

private val swatch112 = Color(4278193416L)

private val swatch113 = Color(4294375924L)

private val swatch114 = Color(4293850090L)

private val swatch115 = Color(4293324512L)

private val swatch116 = Color(4292798678L)

private val swatch117 = Color(4292273100L)

private val swatch118 = Color(4291616701L)

private val swatch119 = Color(4290960303L)

private val swatch12 = Color(4294958804L)

private val swatch120 = Color(4289908892L)

private val swatch121 = Color(4288527748L)

private val swatch122 = Color(4293581274L)

private val swatch123 = Color(4292195253L)

private val swatch124 = Color(4290874769L)

private val swatch125 = Color(4289488748L)

private val swatch126 = Color(4288168264L)

private val swatch127 = Color(4287378491L)

private val swatch128 = Color(4286588975L)

private val swatch129 = Color(4285275171L)

private val swatch13 = Color(4294950313L)

private val swatch130 = Color(4283568150L)

private val swatch131 = Color(4294699754L)

private val swatch132 = Color(4294432213L)

private val swatch133 = Color(4294164928L)

private val swatch134 = Color(4293897387L)

private val swatch135 = Color(4293630102L)

private val swatch136 = Color(4292841615L)

private val swatch137 = Color(4291987847L)

private val swatch138 = Color(4290673787L)

private val swatch139 = Color(4288899946L)

private val swatch14 = Color(4294942078L)

private val swatch140 = Color(4293387750L)

private val swatch141 = Color(4291742412L)

private val swatch142 = Color(4290097587L)

private val swatch143 = Color(4288386969L)

private val swatch144 = Color(4286807424L)

private val swatch145 = Color(4285096805L)

private val swatch146 = Color(4283386701L)

private val swatch147 = Color(4281676083L)

private val swatch148 = Color(4279965978L)

private val swatch149 = Color(4291095550L)

private val swatch15 = Color(4294933587L)

private val swatch150 = Color(4287223549L)

private val swatch151 = Color(4283351804L)

private val swatch152 = Color(4279479802L)

private val swatch153 = Color(4278487759L)

private val swatch154 = Color(4278414756L)

private val swatch155 = Color(4278340981L)

private val swatch156 = Color(4278335314L)

private val swatch157 = Color(4278262825L)

private val swatch16 = Color(4294859817L)

private val swatch17 = Color(4293087521L)

private val swatch18 = Color(4291184155L)

private val swatch19 = Color(4288886805L)

/**
 * swatch2 is textInversion in all three base builders and iconPrimary and fillSecondary in
 * lightScheme; swatch164 aliases it for the monochromatic dark fillPrimary.
 */
private val swatch2 = Color(4294967295L)

private val swatch20 = Color(4286064910L)

private val swatch21 = Color(4294598704L)

private val swatch22 = Color(4292529362L)

private val swatch23 = Color(4290091429L)

private val swatch24 = Color(4287719032L)

private val swatch25 = Color(4285281099L)

private val swatch26 = Color(4282908702L)

private val swatch27 = Color(4282187802L)

private val swatch28 = Color(4281532437L)

private val swatch29 = Color(4280352782L)

private val swatch3 = Color(4293322470L)

/**
 * darkScheme uses swatch30 for bgTheme and iconPrimary outside monochromatic mode, and for
 * fillSecondary in both modes.
 */
private val swatch30 = Color(4279304198L)

private val swatch31 = Color(4278714371L)

private val swatch32 = Color(4294964466L)

private val swatch33 = Color(4294961894L)

private val swatch34 = Color(4294959322L)

private val swatch35 = Color(4294956750L)

private val swatch36 = Color(4294954178L)

private val swatch37 = Color(4294360241L)

private val swatch38 = Color(4293766817L)

private val swatch39 = Color(4292647565L)

private val swatch4 = Color(4291611852L)

private val swatch40 = Color(4291068790L)

private val swatch41 = Color(4294506229L)

private val swatch42 = Color(4294110955L)

private val swatch43 = Color(4293584608L)

private val swatch44 = Color(4293123799L)

private val swatch45 = Color(4292662733L)

private val swatch46 = Color(4292398787L)

private val swatch47 = Color(4292200632L)

private val swatch48 = Color(4291541930L)

private val swatch49 = Color(4290291347L)

private val swatch5 = Color(4289967027L)

private val swatch50 = Color(4294963416L)

private val swatch51 = Color(4294959794L)

private val swatch52 = Color(4294955915L)

private val swatch53 = Color(4294952293L)

private val swatch54 = Color(4294948671L)

private val swatch55 = Color(4293239345L)

private val swatch56 = Color(4291333157L)

private val swatch57 = Color(4289164057L)

private val swatch58 = Color(4286732304L)

private val swatch59 = Color(4294966520L)

private val swatch6 = Color(4288256409L)

private val swatch60 = Color(4294965745L)

private val swatch61 = Color(4294965227L)

private val swatch62 = Color(4294964452L)

private val swatch63 = Color(4294963934L)

private val swatch64 = Color(4294634453L)

private val swatch65 = Color(4294239436L)

private val swatch66 = Color(4293449661L)

private val swatch67 = Color(4292133801L)

private val swatch68 = Color(4291942105L)

private val swatch69 = Color(4288917171L)

private val swatch7 = Color(4286611584L)

private val swatch70 = Color(4285891982L)

private val swatch71 = Color(4282867048L)

private val swatch72 = Color(4279842115L)

private val swatch73 = Color(4279316028L)

private val swatch74 = Color(4278855477L)

/**
 * Read only once, with its alpha lowered to 0.4, as Blueprint's bgOverlayPrimary.
 */
private val swatch75 = Color(4278459175L)

private val swatch76 = Color(4278193170L)

private val swatch77 = Color(4294310396L)

private val swatch78 = Color(4293719289L)

private val swatch79 = Color(4293128182L)

private val swatch8 = Color(4284900966L)

private val swatch80 = Color(4292537075L)

private val swatch81 = Color(4291945968L)

private val swatch82 = Color(4290763755L)

private val swatch83 = Color(4289647333L)

private val swatch84 = Color(4288266968L)

private val swatch85 = Color(4286622916L)

private val swatch86 = Color(4294962150L)

private val swatch87 = Color(4294957261L)

private val swatch88 = Color(4294952116L)

private val swatch89 = Color(4294947227L)

private val swatch9 = Color(4283256141L)

private val swatch90 = Color(4294942338L)

private val swatch91 = Color(4293826430L)

private val swatch92 = Color(4292644986L)

private val swatch93 = Color(4291003249L)

private val swatch94 = Color(4288901218L)

private val swatch95 = Color(4294966266L)

private val swatch96 = Color(4294965493L)

private val swatch97 = Color(4294964720L)

private val swatch98 = Color(4294963947L)

private val swatch99 = Color(4294963175L)

/**
 * The aliases below add no new values; each resolves to an earlier swatch, and darkScheme reads
 * them only in its monochromatic branches. For example, swatch158 and swatch161 both end at
 * swatch1.
 */
private val swatch158 = swatch1

private val swatch159 = swatch148

private val swatch160 = swatch147

/**
 * Points at swatch158 rather than at swatch1, so it follows swatch158 if that alias is reassigned.
 */
private val swatch161 = swatch158

/**
 * swatch140 is also darkScheme's fillToggleSelected, so in DarkMono iconSecondary (via swatch162)
 * and fillToggleSelected share one colour.
 */
private val swatch162 = swatch140

private val swatch163 = swatch162

/**
 * With this alias, DarkMono's fillPrimary equals its textInversion.
 */
private val swatch164 = swatch2

/**
 * Builds the single Blueprint palette and takes no monochromatic flag, because themeModeOf returns
 * Blueprint before it checks that flag. Most slots reuse earlier locals, so many share a swatch:
 * iconSecondary and fillChoiceSelected are textPrimary (swatch153); iconAccent, fillPrimary and
 * fillAccent are textSecondary (swatch154). fillToggleHandleDisabled, fillToggleHandleMix and
 * fillNeutralDefault are bgTheme (swatch79).
 */
private fun blueprintScheme(): ThemePalette {
  val theme = ThemeMode.Blueprint
  val bgTheme = swatch79
  // Alpha 0.4 is the same overlay strength as lightScheme, on a different base swatch; darkScheme
  // uses 0.6.
  val bgOverlayPrimary = swatch75.copy(alpha = 0.4f)
  val bgOverlaySecondary = swatch81
  val bgOverlayAccent = swatch83
  val textInversion = swatch2
  val textPrimary = swatch153
  val textSecondary = swatch154
  val textAccent = swatch155
  val iconPrimary = textInversion
  val iconSecondary = textPrimary
  val iconAccent = textSecondary
  val fillPrimary = textSecondary
  val fillSecondary = textInversion
  val fillChoiceSelected = textPrimary
  val fillAccent = textSecondary
  val fillAccentChoiceSelected = textAccent
  val fillAccentChoiceUnselected = swatch70
  val fillAccentRipple = swatch71
  val fillToggleSelected = swatch72
  // These three toggle slots read the local fillAccentRipple rather than swatch71, so changing
  // fillAccentRipple changes all four values together.
  val fillToggleUnselected = fillAccentRipple
  val fillToggleHandleSelected = fillAccentRipple
  val fillToggleHandleDefault = fillAccentRipple
  val fillToggleHandleDisabled = bgTheme
  val fillToggleHandleMix = bgTheme
  val fillNeutralDefault = bgTheme
  val fillNeutralPress = swatch76
  // fillNeutralRipple follows fillToggleSelected and resolves to swatch72.
  val fillNeutralRipple = fillToggleSelected
  // Arguments are positional, and every one after the leading Boolean and the ThemeMode is a
  // Color. Their order must match ThemePalette's constructor exactly: swapping two of them would
  // still compile and would silently exchange two colours.
  return ThemePalette(
      false, theme, bgTheme, bgOverlayPrimary, bgOverlaySecondary, bgOverlayAccent,
      textInversion, textPrimary, textSecondary, textAccent, iconPrimary, iconSecondary,
      iconAccent, fillPrimary, fillSecondary, fillChoiceSelected, fillAccent,
      fillAccentChoiceSelected, fillAccentChoiceUnselected, fillAccentRipple,
      fillToggleSelected, fillToggleUnselected, fillToggleHandleSelected,
      fillToggleHandleDefault, fillToggleHandleDisabled, fillToggleHandleMix, fillNeutralDefault,
      fillNeutralPress, fillNeutralRipple
  )
}

/**
 * Public extension, called as Color.darkHeading(). It returns swatch27, the colour darkScheme uses
 * for bgOverlayAccent outside monochromatic mode, whatever ThemeMode is active.
 */
fun Color.Companion.darkHeading() = swatch27

/**
 * Starts from the dark palette and replaces only the theme, surface02 and primary01 to primary03.
 * schemeOf calls it only when themeModeOf returned DarkKid, which requires useMonochromatic to be
 * false, so the base is always the plain dark palette. Every other slot, the leading Boolean
 * included, comes from darkScheme.
 */
private fun darkKidScheme(useMonochromatic: Boolean) = darkScheme(useMonochromatic).copy(
      theme = ThemeMode.DarkKid,
      surface02 = swatch57,
      primary01 = swatch54,
      primary02 = swatch53,
      primary03 = swatch52
  )

/**
 * Builds both Dark and DarkMono. The flag switches only the theme, bgTheme, the two lower
 * overlays, the three icon slots and fillPrimary to the alias swatches. Text colours,
 * bgOverlayPrimary and every other fill stay the same. With useMonochromatic true, bgTheme and
 * iconPrimary both resolve to swatch1; with false, both are swatch30.
 */
private fun darkScheme(useMonochromatic: Boolean): ThemePalette {
  val theme = if (useMonochromatic) ThemeMode.DarkMono else ThemeMode.Dark
  val bgTheme = if (useMonochromatic) swatch158 else swatch30
  val bgOverlayPrimary = swatch1.copy(alpha = 0.6f)
  val bgOverlaySecondary = if (useMonochromatic) swatch159 else swatch29
  val bgOverlayAccent = if (useMonochromatic) swatch160 else swatch27
  val textInversion = swatch2
  val textPrimary = swatch21
  val textSecondary = swatch15
  val textAccent = swatch14
  val iconPrimary = if (useMonochromatic) swatch161 else swatch30
  val iconSecondary = if (useMonochromatic) swatch162 else swatch24
  val iconAccent = if (useMonochromatic) swatch163 else swatch23
  val fillPrimary = if (useMonochromatic) swatch164 else swatch22
  // Stays swatch30 in monochromatic mode too. Plain Dark's fillSecondary therefore matches its
  // bgTheme, while DarkMono's (against a swatch1 background) does not.
  val fillSecondary = swatch30
  // fillChoiceSelected is swatch153 in Dark and Light alike, and in Blueprint through textPrimary.
  val fillChoiceSelected = swatch153
  val fillAccent = swatch152
  val fillAccentChoiceSelected = swatch151
  // Same swatch144 as lightScheme, so unselected accent choices use one colour in both light and
  // dark palettes.
  val fillAccentChoiceUnselected = swatch144
  val fillAccentRipple = swatch142
  val fillToggleSelected = swatch140
  val fillToggleUnselected = swatch134
  val fillToggleHandleSelected = swatch82
  val fillToggleHandleDefault = swatch118
  val fillToggleHandleDisabled = swatch130
  val fillToggleHandleMix = swatch74
  val fillNeutralDefault = swatch110
  val fillNeutralPress = swatch15
  val fillNeutralRipple = swatch147
  // The leading Boolean is true only in this builder; lightScheme and blueprintScheme pass false,
  // and the kid variants inherit the value from their base palette.
  return ThemePalette(
      true, theme, bgTheme, bgOverlayPrimary, bgOverlaySecondary, bgOverlayAccent,
      textInversion, textPrimary, textSecondary, textAccent, iconPrimary, iconSecondary,
      iconAccent, fillPrimary, fillSecondary, fillChoiceSelected, fillAccent,
      fillAccentChoiceSelected, fillAccentChoiceUnselected, fillAccentRipple,
      fillToggleSelected, fillToggleUnselected, fillToggleHandleSelected,
      fillToggleHandleDefault, fillToggleHandleDisabled, fillToggleHandleMix, fillNeutralDefault,
      fillNeutralPress, fillNeutralRipple
  )
}

/**
 * Turns four flags into one mode by strict precedence: isBlueprintModeOn first, then
 * useMonochromatic, then isValraNixOn, with isDarkModeOn choosing light or dark at each level.
 * With dark, isValraNixOn and mono all true and Blueprint off, the result is DarkMono, so
 * isValraNixOn is ignored. With only isValraNixOn true, the result is LightKid.
 */
fun themeModeOf(
    isDarkModeOn: Boolean,
    isValraNixOn: Boolean,
    useMonochromatic: Boolean,
    isBlueprintModeOn: Boolean,
) = when {
      // Checked first, so dark, monochromatic and isValraNixOn settings have no effect once
      // Blueprint is on.
      isBlueprintModeOn -> ThemeMode.Blueprint
      useMonochromatic && isDarkModeOn -> ThemeMode.DarkMono
      useMonochromatic && !isDarkModeOn -> ThemeMode.LightMono
      // Reached only with useMonochromatic false; with isValraNixOn false, the plain Light or Dark
      // mode is chosen.
      !isValraNixOn -> if (isDarkModeOn) ThemeMode.Dark else ThemeMode.Light
      // Reached only with isValraNixOn true and useMonochromatic false.
      isDarkModeOn -> ThemeMode.DarkKid
      else -> ThemeMode.LightKid
  }

/**
 * Takes the same flags as themeModeOf, and each branch returns a palette whose theme equals the
 * mode themeModeOf resolved. The when has no else, so a new ThemeMode constant stops this from
 * compiling until it gets a builder.
 */
fun schemeOf(
    isDarkModeOn: Boolean,
    isValraNixOn: Boolean,
    useMonochromatic: Boolean,
    isBlueprintModeOn: Boolean,
): ThemePalette {
  val theme = themeModeOf(isDarkModeOn, isValraNixOn, useMonochromatic, isBlueprintModeOn)
  return when (theme) {
    // Passing useMonochromatic through is consistent: Light arrives only when it is false and
    // LightMono only when it is true, so lightScheme sets the same mode back.
    ThemeMode.Light, ThemeMode.LightMono -> lightScheme(useMonochromatic)
    ThemeMode.Dark, ThemeMode.DarkMono -> darkScheme(useMonochromatic)
    // useMonochromatic is always false on this branch and the next, because themeModeOf checks it
    // before the kid modes.
    ThemeMode.LightKid -> lightKidScheme(useMonochromatic)
    ThemeMode.DarkKid -> darkKidScheme(useMonochromatic)
    ThemeMode.Blueprint -> blueprintScheme()
  }
}

/**
 * Replaces the light palette's theme, surface02 and primary01 to primary03, and keeps the rest.
 * The locals carry base-builder slot names, but their values land in the fields named in copy:
 * surface02 gets swatch50, and primary01 to primary03 get swatch54, swatch56 and swatch57.
 * primary01 is swatch54 in both kid palettes, while surface02 differs (swatch57 in darkKidScheme).
 */
private fun lightKidScheme(useMonochromatic: Boolean): ThemePalette {
  val light = lightScheme(useMonochromatic)
  val bgOverlayAccent = swatch50
  val textPrimary = swatch54
  val textSecondary = swatch56
  val textAccent = swatch57
  return light.copy(
      theme = ThemeMode.LightKid,
      surface02 = bgOverlayAccent,
      primary01 = textPrimary,
      primary02 = textSecondary,
      primary03 = textAccent
  )
}

/**
 * Builds both Light and LightMono, but useMonochromatic changes only the theme value, so every
 * colour is identical in the two modes. darkScheme, by contrast, swaps backgrounds and icons.
 */
private fun lightScheme(useMonochromatic: Boolean): ThemePalette {
  val theme = if (useMonochromatic) ThemeMode.LightMono else ThemeMode.Light
  val bgTheme = swatch95
  val bgOverlayPrimary = swatch1.copy(alpha = 0.4f)
  val bgOverlaySecondary = swatch32
  val bgOverlayAccent = swatch34
  val textInversion = swatch2
  val textPrimary = swatch16
  val textSecondary = swatch18
  val textAccent = swatch19
  val iconPrimary = swatch2
  val iconSecondary = swatch24
  val iconAccent = swatch25
  val fillPrimary = swatch26
  val fillSecondary = swatch2
  // fillAccent and fillAccentChoiceSelected take the swatches Blueprint uses for textSecondary and
  // textAccent; darkScheme uses swatch152 and swatch151 instead.
  val fillChoiceSelected = swatch153
  val fillAccent = swatch154
  val fillAccentChoiceSelected = swatch155
  val fillAccentChoiceUnselected = swatch144
  val fillAccentRipple = swatch145
  // swatch29 is also darkScheme's bgOverlaySecondary outside monochromatic mode.
  val fillToggleSelected = swatch29
  val fillToggleUnselected = swatch126
  val fillToggleHandleSelected = swatch71
  val fillToggleHandleDefault = swatch107
  val fillToggleHandleDisabled = swatch132
  // Reuses swatch79, the Blueprint background.
  val fillToggleHandleMix = swatch79
  val fillNeutralDefault = swatch115
  // fillNeutralPress is swatch1 here; darkScheme uses swatch15, its textSecondary.
  val fillNeutralPress = swatch1
  val fillNeutralRipple = swatch45
  return ThemePalette(
      false, theme, bgTheme, bgOverlayPrimary, bgOverlaySecondary, bgOverlayAccent,
      textInversion, textPrimary, textSecondary, textAccent, iconPrimary, iconSecondary,
      iconAccent, fillPrimary, fillSecondary, fillChoiceSelected, fillAccent,
      fillAccentChoiceSelected, fillAccentChoiceUnselected, fillAccentRipple,
      fillToggleSelected, fillToggleUnselected, fillToggleHandleSelected,
      fillToggleHandleDefault, fillToggleHandleDisabled, fillToggleHandleMix, fillNeutralDefault,
      fillNeutralPress, fillNeutralRipple
  )
}
