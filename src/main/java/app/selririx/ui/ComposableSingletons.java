/*
 * Holds the UI's shared composable blocks as static constants, created once when the class is
 * first initialized and then shared by every reader. Each of the 77 numbered fields wraps a new
 * object of one of five block classes. The int argument selects which block of that class is
 * meant, and each field also passes false and its own fixed int. The named fields at the end copy
 * references to 30 of the numbered fields, so a named field and its numbered field are the same
 * object. All fields are final, so none of them changes after class initialization.
 */
package app.selririx.ui;

import app.selririx.ui.settings.SettingsFixedContent;

/**
 * Being abstract with no methods or instance fields, the class is never needed as an object.
 * Callers read its static fields directly, for example ComposableSingletons.helpTitle.
 */
public abstract class ComposableSingletons {
    /**
     * Both ints are compile-time constants equal to 0, so Java copies the value into any class
     * that reads them. A change here only reaches those readers after they are recompiled.
     */
    public static final int stable = 0;
    public static final int stableOther = 0;
    /**
     * Every field passes a fresh block instance, false, and a fixed int straight to the
     * constructor. The fields differ only in block class, block argument and that int. Across the
     * class, SettingsFixedContent is built with each argument from 3 to 29 exactly once.
     */
    public static final composelambda.ComposableLambda lambda1 = new composelambda.ComposableLambda(new SettingsFixedContent(3), false, -2031259118);
    /**
     * SettingsFixedContent arguments do not follow field order. 3 and 5 sit here, 11 on the next
     * line and 4 at lambda20. From lambda25 onward the arguments climb from 6 to 29, skipping only
     * 11. No named field below points at any SettingsFixedContent block.
     */
    public static final composelambda.ComposableLambda lambda2 = new composelambda.ComposableLambda(new SettingsFixedContent(5), false, 1690457260);
    public static final composelambda.ComposableLambda lambda3 = new composelambda.ComposableLambda(new SettingsFixedContent(11), false, 1839930453);
    /**
     * FixedText is built with each argument from 0 to 29 exactly once, in no set order. A
     * field's number does not follow its block argument, so look up a body by the argument, not by
     * the field name.
     */
    public static final composelambda.ComposableLambda lambda4 = new composelambda.ComposableLambda(new FixedText(3), false, 124300971);
    /**
     * lambda4 to lambda7 back guideTitle (FixedText 3), connectPromptText (11), pingResultsText
     * (19) and selectText (25), so their blocks are also reachable under those names.
     */
    public static final composelambda.ComposableLambda lambda5 = new composelambda.ComposableLambda(new FixedText(11), false, 1671954829);
    public static final composelambda.ComposableLambda lambda6 = new composelambda.ComposableLambda(new FixedText(19), false, -1030148277);
    public static final composelambda.ComposableLambda lambda7 = new composelambda.ComposableLambda(new FixedText(25), false, -1683403578);
    /**
     * EmptyContent, and likewise ButtonLabel further down, each use the arguments 0 to 5 once.
     */
    public static final composelambda.ComposableLambda lambda8 = new composelambda.ComposableLambda(new EmptyContent(0), false, -21713681);
    /**
     * EmptyContent 0 to 2 are here, and 3 to 5 follow at lambda17 to lambda19. No named field
     * points at any of the six.
     */
    public static final composelambda.ComposableLambda lambda9 = new composelambda.ComposableLambda(new EmptyContent(1), false, 1166753280);
    public static final composelambda.ComposableLambda lambda10 = new composelambda.ComposableLambda(new EmptyContent(2), false, -1121023228);
    /**
     * components.IconContent uses the arguments 22 to 29 once each. The 77 fields therefore split
     * into 30 FixedText, 27 SettingsFixedContent, 8 IconContent, 6 ButtonLabel and 6 EmptyContent
     * blocks.
     */
    public static final composelambda.ComposableLambda lambda11 = new composelambda.ComposableLambda(new components.IconContent(26), false, 450426299);
    /**
     * lambda12 to lambda16 wrap FixedText 1, 7, 15, 22 and 27. The first four back helpTitle,
     * deleteAllText, importTitle and editText, while FixedText(27) is reachable only as lambda16.
     */
    public static final composelambda.ComposableLambda lambda12 = new composelambda.ComposableLambda(new FixedText(1), false, -406331935);
    public static final composelambda.ComposableLambda lambda13 = new composelambda.ComposableLambda(new FixedText(7), false, -637594654);
    public static final composelambda.ComposableLambda lambda14 = new composelambda.ComposableLambda(new FixedText(15), false, -868857373);
    public static final composelambda.ComposableLambda lambda15 = new composelambda.ComposableLambda(new FixedText(22), false, -1100120092);
    public static final composelambda.ComposableLambda lambda16 = new composelambda.ComposableLambda(new FixedText(27), false, -1331382811);
    public static final composelambda.ComposableLambda lambda17 = new composelambda.ComposableLambda(new EmptyContent(3), false, -1325364454);
    public static final composelambda.ComposableLambda lambda18 = new composelambda.ComposableLambda(new EmptyContent(4), false, -1695067144);
    public static final composelambda.ComposableLambda lambda19 = new composelambda.ComposableLambda(new EmptyContent(5), false, 1136168175);
    /**
     * Fields can be reordered as long as each keeps its name and stays above the named aliases.
     * Which block an alias reaches depends on the field name it uses, not on where that field is
     * declared.
     */
    public static final composelambda.ComposableLambda lambda20 = new composelambda.ComposableLambda(new SettingsFixedContent(4), false, -1195692597);
    /**
     * IconContent 22 to 25 run in order here, while 26 is at lambda11, 27 at lambda30, and 28 and
     * 29 at lambda33 and lambda34. None of the eight has a named alias.
     */
    public static final composelambda.ComposableLambda lambda21 = new composelambda.ComposableLambda(new components.IconContent(22), false, 581471506);
    public static final composelambda.ComposableLambda lambda22 = new composelambda.ComposableLambda(new components.IconContent(23), false, -122391469);
    public static final composelambda.ComposableLambda lambda23 = new composelambda.ComposableLambda(new components.IconContent(24), false, 181498157);
    public static final composelambda.ComposableLambda lambda24 = new composelambda.ComposableLambda(new components.IconContent(25), false, 1661013553);
    /**
     * From here on, SettingsFixedContent fields come in ascending argument order, mostly in pairs
     * that alternate with FixedText or IconContent fields.
     */
    public static final composelambda.ComposableLambda lambda25 = new composelambda.ComposableLambda(new SettingsFixedContent(6), false, -1885509083);
    public static final composelambda.ComposableLambda lambda26 = new composelambda.ComposableLambda(new SettingsFixedContent(7), false, 1312720668);
    public static final composelambda.ComposableLambda lambda27 = new composelambda.ComposableLambda(new SettingsFixedContent(8), false, 1370702941);
    public static final composelambda.ComposableLambda lambda28 = new composelambda.ComposableLambda(new SettingsFixedContent(9), false, -1376846970);
    public static final composelambda.ComposableLambda lambda29 = new composelambda.ComposableLambda(new SettingsFixedContent(10), false, 1155294600);
    public static final composelambda.ComposableLambda lambda30 = new composelambda.ComposableLambda(new components.IconContent(27), false, -1103373555);
    public static final composelambda.ComposableLambda lambda31 = new composelambda.ComposableLambda(new SettingsFixedContent(12), false, 963391497);
    public static final composelambda.ComposableLambda lambda32 = new composelambda.ComposableLambda(new SettingsFixedContent(13), false, -444334453);
    public static final composelambda.ComposableLambda lambda33 = new composelambda.ComposableLambda(new components.IconContent(28), false, -1554411696);
    public static final composelambda.ComposableLambda lambda34 = new composelambda.ComposableLambda(new components.IconContent(29), false, 2036692625);
    public static final composelambda.ComposableLambda lambda35 = new composelambda.ComposableLambda(new SettingsFixedContent(14), false, 2042933544);
    public static final composelambda.ComposableLambda lambda36 = new composelambda.ComposableLambda(new SettingsFixedContent(15), false, 635207594);
    /**
     * Every FixedText argument not used above this line appears from here on in ascending order:
     * 0, 2, 4 to 6, 8 to 10, 12 to 14, 16 to 18, 20, 21, 23, 24, 26, 28 and 29. lambda37 and
     * lambda38 back exportTextTitle and helpText.
     */
    public static final composelambda.ComposableLambda lambda37 = new composelambda.ComposableLambda(new FixedText(0), false, -474869649);
    public static final composelambda.ComposableLambda lambda38 = new composelambda.ComposableLambda(new FixedText(2), false, -1178732624);
    public static final composelambda.ComposableLambda lambda39 = new composelambda.ComposableLambda(new SettingsFixedContent(16), false, -1172491705);
    public static final composelambda.ComposableLambda lambda40 = new composelambda.ComposableLambda(new SettingsFixedContent(17), false, 1714749641);
    public static final composelambda.ComposableLambda lambda41 = new composelambda.ComposableLambda(new FixedText(4), false, 604672398);
    public static final composelambda.ComposableLambda lambda42 = new composelambda.ComposableLambda(new FixedText(5), false, -99190577);
    public static final composelambda.ComposableLambda lambda43 = new composelambda.ComposableLambda(new SettingsFixedContent(18), false, -600122936);
    public static final composelambda.ComposableLambda lambda44 = new composelambda.ComposableLambda(new SettingsFixedContent(19), false, 1932018634);
    public static final composelambda.ComposableLambda lambda45 = new composelambda.ComposableLambda(new FixedText(6), false, -326649521);
    public static final composelambda.ComposableLambda lambda46 = new composelambda.ComposableLambda(new SettingsFixedContent(20), false, 6935905);
    public static final composelambda.ComposableLambda lambda47 = new composelambda.ComposableLambda(new SettingsFixedContent(21), false, -548729494);
    public static final composelambda.ComposableLambda lambda48 = new composelambda.ComposableLambda(new FixedText(8), false, -186406711);
    public static final composelambda.ComposableLambda lambda49 = new composelambda.ComposableLambda(new FixedText(9), false, -1530191589);
    public static final composelambda.ComposableLambda lambda50 = new composelambda.ComposableLambda(new FixedText(10), false, 1988628928);
    public static final composelambda.ComposableLambda lambda51 = new composelambda.ComposableLambda(new SettingsFixedContent(22), false, -92949658);
    public static final composelambda.ComposableLambda lambda52 = new composelambda.ComposableLambda(new SettingsFixedContent(23), false, -1500675608);
    public static final composelambda.ComposableLambda lambda53 = new composelambda.ComposableLambda(new FixedText(12), false, 1684214445);
    public static final composelambda.ComposableLambda lambda54 = new composelambda.ComposableLambda(new FixedText(13), false, -704678786);
    public static final composelambda.ComposableLambda lambda55 = new composelambda.ComposableLambda(new FixedText(14), false, 1421250101);
    public static final composelambda.ComposableLambda lambda56 = new composelambda.ComposableLambda(new FixedText(16), false, -1990239408);
    public static final composelambda.ComposableLambda lambda57 = new composelambda.ComposableLambda(new FixedText(17), false, 1479232374);
    public static final composelambda.ComposableLambda lambda58 = new composelambda.ComposableLambda(new SettingsFixedContent(24), false, -34739529);
    public static final composelambda.ComposableLambda lambda59 = new composelambda.ComposableLambda(new SettingsFixedContent(25), false, -2108760331);
    public static final composelambda.ComposableLambda lambda60 = new composelambda.ComposableLambda(new FixedText(18), false, 1284269328);
    public static final composelambda.ComposableLambda lambda61 = new composelambda.ComposableLambda(new FixedText(20), false, 677341855);
    public static final composelambda.ComposableLambda lambda62 = new composelambda.ComposableLambda(new SettingsFixedContent(26), false, 986592389);
    public static final composelambda.ComposableLambda lambda63 = new composelambda.ComposableLambda(new SettingsFixedContent(27), false, -421133561);
    public static final composelambda.ComposableLambda lambda64 = new composelambda.ComposableLambda(new FixedText(21), false, -1531210804);
    public static final composelambda.ComposableLambda lambda65 = new composelambda.ComposableLambda(new FixedText(23), false, -1824268484);
    public static final composelambda.ComposableLambda lambda66 = new composelambda.ComposableLambda(new SettingsFixedContent(28), false, -1432070300);
    public static final composelambda.ComposableLambda lambda67 = new composelambda.ComposableLambda(new SettingsFixedContent(29), false, -1399890917);
    /**
     * ButtonLabel 0 and 1 back deleteAllButton and resetButton. ButtonLabel 2 and 3, at lambda72
     * and lambda73, back openSettingsButton and notNowButton.
     */
    public static final composelambda.ComposableLambda lambda68 = new composelambda.ComposableLambda(new ButtonLabel(0), false, -951775332);
    public static final composelambda.ComposableLambda lambda69 = new composelambda.ComposableLambda(new ButtonLabel(1), false, 2066134436);
    public static final composelambda.ComposableLambda lambda70 = new composelambda.ComposableLambda(new FixedText(24), false, -451668757);
    /**
     * FixedText(26) here has no named alias, and neither do FixedText 28 and 29 at lambda75 and
     * lambda76.
     */
    public static final composelambda.ComposableLambda lambda71 = new composelambda.ComposableLambda(new FixedText(26), false, -1155531732);
    public static final composelambda.ComposableLambda lambda72 = new composelambda.ComposableLambda(new ButtonLabel(2), false, 1242845245);
    public static final composelambda.ComposableLambda lambda73 = new composelambda.ComposableLambda(new ButtonLabel(3), false, -1631126045);
    public static final composelambda.ComposableLambda lambda74 = new composelambda.ComposableLambda(new ButtonLabel(4), false, -1683646502);
    public static final composelambda.ComposableLambda lambda75 = new composelambda.ComposableLambda(new FixedText(28), false, 1179913028);
    public static final composelambda.ComposableLambda lambda76 = new composelambda.ComposableLambda(new FixedText(29), false, 2015503525);
    /**
     * ButtonLabel(5), like ButtonLabel(4) at lambda74, has no named alias and is reached only
     * through its numbered field.
     */
    public static final composelambda.ComposableLambda lambda77 = new composelambda.ComposableLambda(new ButtonLabel(5), false, -434747980);
    /**
     * The names the main screen reads: each is one of the fields above (FixedText 0-25 texts,
     * ButtonLabel 0-3 button labels).
     */
    public static final composelambda.ComposableLambda exportTextTitle = lambda37;
    /**
     * The aliases list FixedText arguments 0 to 25 in ascending order, one per line, so the alias
     * for argument n sits n lines below exportTextTitle. helpTitle, for example, is lambda12,
     * which wraps FixedText(1).
     */
    public static final composelambda.ComposableLambda helpTitle = lambda12;
    public static final composelambda.ComposableLambda helpText = lambda38;
    /**
     * guideTitle reaches lambda4, declared near the top. Java rejects a static initializer that
     * reads a later-declared static field by its simple name, so each alias must stay below the
     * field it names.
     */
    public static final composelambda.ComposableLambda guideTitle = lambda4;
    public static final composelambda.ComposableLambda guideConfirmButton = lambda41;
    public static final composelambda.ComposableLambda deleteProfileTitle = lambda42;
    public static final composelambda.ComposableLambda deleteAllTitle = lambda45;
    public static final composelambda.ComposableLambda deleteAllText = lambda13;
    public static final composelambda.ComposableLambda resetOrderTitle = lambda48;
    public static final composelambda.ComposableLambda resetOrderText = lambda49;
    public static final composelambda.ComposableLambda connectPromptTitle = lambda50;
    /**
     * connectPromptText is lambda5, wrapping FixedText(11), while the alias above it uses lambda50
     * with FixedText(10). Alias order therefore follows block arguments, not field numbers.
     */
    public static final composelambda.ComposableLambda connectPromptText = lambda5;
    public static final composelambda.ComposableLambda pendingRequestTitle = lambda53;
    public static final composelambda.ComposableLambda exportAllTitle = lambda54;
    public static final composelambda.ComposableLambda passwordImportTitle = lambda55;
    public static final composelambda.ComposableLambda importTitle = lambda14;
    public static final composelambda.ComposableLambda alertTitle = lambda56;
    public static final composelambda.ComposableLambda alertText = lambda57;
    public static final composelambda.ComposableLambda updateTitle = lambda60;
    /**
     * pingResultsText reads lambda6, one of the four fields declared near the top, yet it sits at
     * FixedText position 19 in this list.
     */
    public static final composelambda.ComposableLambda pingResultsText = lambda6;
    public static final composelambda.ComposableLambda successfulPingsText = lambda61;
    public static final composelambda.ComposableLambda profilesActionText = lambda64;
    public static final composelambda.ComposableLambda editText = lambda15;
    public static final composelambda.ComposableLambda deleteText = lambda65;
    public static final composelambda.ComposableLambda moveTopText = lambda70;
    public static final composelambda.ComposableLambda selectText = lambda7;
    /**
     * The four button aliases follow ButtonLabel arguments 0 to 3 in the same way, pointing at
     * lambda68, lambda69, lambda72 and lambda73.
     */
    public static final composelambda.ComposableLambda deleteAllButton = lambda68;
    public static final composelambda.ComposableLambda resetButton = lambda69;
    public static final composelambda.ComposableLambda openSettingsButton = lambda72;
    /**
     * An alias and its target are one object, so comparing notNowButton with lambda73 by reference
     * gives true.
     */
    public static final composelambda.ComposableLambda notNowButton = lambda73;
}
