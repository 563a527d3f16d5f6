/*
 * Holds fixed integer data and no methods: int arrays named STYLEABLE_n, plus int constants whose
 * name ties them to one of those arrays and whose value is a position inside it. To read a value,
 * take the array and index it with a constant that carries the same n. The same number often sits
 * at different positions in different arrays, so a constant is only meaningful with its own array.
 * The constants are compile-time values, while the arrays are created by the class's static
 * initializer, in declaration order, when the class is first initialized.
 */
package app.resources;

/**
 * Styleable attribute arrays and the positions of single attributes within them.
 * A STYLEABLE_n_INDEX_k constant holds the position k in the array STYLEABLE_n.
 */
public final class StyleableIds {
    /**
     * The index constants are interleaved across arrays rather than grouped by array, so the set
     * for one array is found by its name prefix; their declaration order does not affect any
     * value. Each is a static final int set from a literal, so Java copies the number into every
     * class that reads it when that class is compiled, and a changed value here reaches those
     * classes only after they are recompiled too. Worked example: STYLEABLE_23 has 22 entries,
     * positions 0 to 21, and position 18 holds 2130903982.
     */
    public static final int STYLEABLE_23_INDEX_18 = 18;
    /**
     * STYLEABLE_27 has seven entries, so its valid positions run from 0 to 6, and its constants
     * cover all of them. Position 4 holds 2130904078, which STYLEABLE_70 holds at position 1.
     * Reaching that one value therefore takes STYLEABLE_27_INDEX_4 on STYLEABLE_27 but
     * STYLEABLE_70_INDEX_1 on STYLEABLE_70.
     */
    public static final int STYLEABLE_27_INDEX_4 = 4;
    /**
     * STYLEABLE_45 has two entries, 2130903146 and 2130903147, and this constant selects the
     * second. STYLEABLE_47 has the single entry 2130903146, so STYLEABLE_45_INDEX_0 and
     * STYLEABLE_47_INDEX_0 reach the same number through different arrays.
     */
    public static final int STYLEABLE_45_INDEX_1 = 1;
    /**
     * STYLEABLE_69 has 21 entries, positions 0 to 20; position 2 holds 16843192. Its positions 1
     * to 4 hold 16843191 to 16843194, the same four values that STYLEABLE_72 holds at 0 to 3. The
     * two arrays therefore need their own constants even for the values they share.
     */
    public static final int STYLEABLE_69_INDEX_2 = 2;
    /**
     * Position 13 is the last slot of the 14-entry STYLEABLE_92 and holds 2130903912. Using 14 or
     * more as a position on this array throws ArrayIndexOutOfBoundsException rather than returning
     * a neighbouring value.
     */
    public static final int STYLEABLE_92_INDEX_13 = 13;
    /**
     * STYLEABLE_123 has 65 entries: nine on its first source row and eight on each of the seven
     * rows after it. Position 57 is therefore the first value of its last row, 2130904126, and
     * STYLEABLE_123_INDEX_64 picks the final value, 2130904156. Counting eight per row from the
     * top would land one value too far, because the first row is longer.
     */
    public static final int STYLEABLE_123_INDEX_3 = 3;
    public static final int STYLEABLE_123_INDEX_57 = 57;
    public static final int STYLEABLE_23_INDEX_19 = 19;
    public static final int STYLEABLE_27_INDEX_5 = 5;
    public static final int STYLEABLE_69_INDEX_3 = 3;
    /**
     * STYLEABLE_74 and STYLEABLE_76 hold the same two values in the same order, 2130903193 then
     * 2130904329, so STYLEABLE_74_INDEX_k and STYLEABLE_76_INDEX_k select equal values. They are
     * still two separate array objects.
     */
    public static final int STYLEABLE_74_INDEX_0 = 0;
    public static final int STYLEABLE_123_INDEX_4 = 4;
    public static final int STYLEABLE_123_INDEX_58 = 58;
    /**
     * Position 20 of STYLEABLE_23 holds 2130904080, and 2130904083 follows at 21. That pair recurs
     * at other positions: 37 and 38 in STYLEABLE_26, 13 and 14 in STYLEABLE_46, 17 and 18 in
     * STYLEABLE_69, 8 and 9 in STYLEABLE_73, 7 and 8 in STYLEABLE_108, and 55 and 56 in
     * STYLEABLE_123. It also makes up all of STYLEABLE_77.
     */
    public static final int STYLEABLE_23_INDEX_20 = 20;
    public static final int STYLEABLE_27_INDEX_6 = 6;
    /**
     * STYLEABLE_46 has 17 entries, positions 0 to 16. Position 4 holds 2130903502, a value that
     * sits elsewhere in other arrays: at 3 in STYLEABLE_11, 1 in STYLEABLE_21, 9 in STYLEABLE_69,
     * 1 in STYLEABLE_92 and 6 in STYLEABLE_111.
     */
    public static final int STYLEABLE_46_INDEX_0 = 0;
    public static final int STYLEABLE_69_INDEX_4 = 4;
    public static final int STYLEABLE_74_INDEX_1 = 1;
    public static final int STYLEABLE_123_INDEX_5 = 5;
    public static final int STYLEABLE_123_INDEX_59 = 59;
    public static final int STYLEABLE_46_INDEX_1 = 1;
    public static final int STYLEABLE_69_INDEX_5 = 5;
    public static final int STYLEABLE_123_INDEX_6 = 6;
    public static final int STYLEABLE_123_INDEX_60 = 60;
    /**
     * STYLEABLE_19 has twelve entries, and a constant exists for each position from 0 to 11, so
     * STYLEABLE_19_INDEX_11 reaches its last value, 2130904335.
     */
    public static final int STYLEABLE_19_INDEX_0 = 0;
    public static final int STYLEABLE_46_INDEX_2 = 2;
    public static final int STYLEABLE_69_INDEX_6 = 6;
    public static final int STYLEABLE_123_INDEX_7 = 7;
    public static final int STYLEABLE_123_INDEX_61 = 61;
    public static final int STYLEABLE_19_INDEX_1 = 1;
    /**
     * STYLEABLE_25 has 13 entries, and position 3 holds 2130903204. Its tail, positions 8 to 12,
     * holds 2130903368, 2130903369, 2130903371, 2130903372 and 2130903374, which STYLEABLE_108
     * holds at 0, 1, 3, 4 and 6.
     */
    public static final int STYLEABLE_25_INDEX_3 = 3;
    /**
     * STYLEABLE_29 has two entries, so this constant and STYLEABLE_29_INDEX_1 together cover the
     * whole array.
     */
    public static final int STYLEABLE_29_INDEX_0 = 0;
    public static final int STYLEABLE_46_INDEX_3 = 3;
    public static final int STYLEABLE_69_INDEX_7 = 7;
    public static final int STYLEABLE_76_INDEX_0 = 0;
    public static final int STYLEABLE_123_INDEX_8 = 8;
    public static final int STYLEABLE_123_INDEX_62 = 62;
    public static final int STYLEABLE_19_INDEX_2 = 2;
    public static final int STYLEABLE_29_INDEX_1 = 1;
    public static final int STYLEABLE_46_INDEX_4 = 4;
    public static final int STYLEABLE_69_INDEX_8 = 8;
    public static final int STYLEABLE_76_INDEX_1 = 1;
    /**
     * STYLEABLE_120 holds 2130904164 through 2130904185 at positions 0 to 21, so within that span
     * the value equals 2130904164 plus the position: position 21 gives 2130904185. The run then
     * skips numbers, and positions 22 and 23 hold 2130904187 and 2130904189 rather than 2130904186
     * and 2130904187. A value must be read from the array, not computed from its position.
     */
    public static final int STYLEABLE_120_INDEX_0 = 0;
    public static final int STYLEABLE_123_INDEX_9 = 9;
    public static final int STYLEABLE_123_INDEX_63 = 63;
    public static final int STYLEABLE_19_INDEX_3 = 3;
    /**
     * STYLEABLE_26 is 42 entries long, and its constants reach position 41, the lone value on its
     * last source row, 2130904246. Its first row has nine values, so counting rows of eight does
     * not give the right positions.
     */
    public static final int STYLEABLE_26_INDEX_0 = 0;
    public static final int STYLEABLE_46_INDEX_5 = 5;
    public static final int STYLEABLE_69_INDEX_9 = 9;
    public static final int STYLEABLE_120_INDEX_1 = 1;
    public static final int STYLEABLE_123_INDEX_10 = 10;
    public static final int STYLEABLE_123_INDEX_64 = 64;
    public static final int STYLEABLE_19_INDEX_4 = 4;
    public static final int STYLEABLE_26_INDEX_1 = 1;
    /**
     * STYLEABLE_30 has three entries. Its middle value, 2130903889, is the only entry of
     * STYLEABLE_100, so STYLEABLE_30_INDEX_1 and STYLEABLE_100_INDEX_0 select the same number.
     */
    public static final int STYLEABLE_30_INDEX_0 = 0;
    public static final int STYLEABLE_46_INDEX_6 = 6;
    public static final int STYLEABLE_69_INDEX_10 = 10;
    public static final int STYLEABLE_77_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_2 = 2;
    public static final int STYLEABLE_123_INDEX_11 = 11;
    public static final int STYLEABLE_19_INDEX_5 = 5;
    public static final int STYLEABLE_26_INDEX_3 = 3;
    public static final int STYLEABLE_30_INDEX_1 = 1;
    public static final int STYLEABLE_46_INDEX_7 = 7;
    public static final int STYLEABLE_69_INDEX_11 = 11;
    public static final int STYLEABLE_77_INDEX_1 = 1;
    /**
     * Zero is the only usable position in single-entry arrays such as STYLEABLE_100,
     * STYLEABLE_105, STYLEABLE_47, STYLEABLE_68 and STYLEABLE_122. Any other index on them throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_100_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_3 = 3;
    public static final int STYLEABLE_123_INDEX_12 = 12;
    /**
     * Position 0 of STYLEABLE_124 holds 16842804, which is also the first value of STYLEABLE_16,
     * STYLEABLE_17, STYLEABLE_26, STYLEABLE_79 and STYLEABLE_126.
     */
    public static final int STYLEABLE_124_INDEX_0 = 0;
    public static final int STYLEABLE_19_INDEX_6 = 6;
    public static final int STYLEABLE_26_INDEX_4 = 4;
    public static final int STYLEABLE_30_INDEX_2 = 2;
    public static final int STYLEABLE_46_INDEX_8 = 8;
    public static final int STYLEABLE_69_INDEX_12 = 12;
    public static final int STYLEABLE_120_INDEX_4 = 4;
    public static final int STYLEABLE_123_INDEX_13 = 13;
    public static final int STYLEABLE_124_INDEX_1 = 1;
    public static final int STYLEABLE_19_INDEX_7 = 7;
    public static final int STYLEABLE_26_INDEX_5 = 5;
    public static final int STYLEABLE_46_INDEX_9 = 9;
    public static final int STYLEABLE_69_INDEX_13 = 13;
    /**
     * STYLEABLE_78 and STYLEABLE_79 have three entries each and differ only at position 0,
     * 16843958 against 16842804. Their INDEX_1 and INDEX_2 constants therefore reach the same two
     * values, 16844159 and 2130903818.
     */
    public static final int STYLEABLE_78_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_5 = 5;
    public static final int STYLEABLE_123_INDEX_14 = 14;
    public static final int STYLEABLE_124_INDEX_2 = 2;
    public static final int STYLEABLE_19_INDEX_8 = 8;
    public static final int STYLEABLE_26_INDEX_6 = 6;
    /**
     * STYLEABLE_31 has 23 entries, and its constants run through position 22, which holds its last
     * value, 2130904287.
     */
    public static final int STYLEABLE_31_INDEX_0 = 0;
    public static final int STYLEABLE_46_INDEX_10 = 10;
    public static final int STYLEABLE_69_INDEX_14 = 14;
    public static final int STYLEABLE_78_INDEX_1 = 1;
    public static final int STYLEABLE_120_INDEX_6 = 6;
    public static final int STYLEABLE_123_INDEX_15 = 15;
    public static final int STYLEABLE_19_INDEX_9 = 9;
    public static final int STYLEABLE_26_INDEX_7 = 7;
    public static final int STYLEABLE_31_INDEX_1 = 1;
    public static final int STYLEABLE_46_INDEX_11 = 11;
    public static final int STYLEABLE_69_INDEX_15 = 15;
    public static final int STYLEABLE_78_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_7 = 7;
    public static final int STYLEABLE_123_INDEX_16 = 16;
    public static final int STYLEABLE_19_INDEX_10 = 10;
    public static final int STYLEABLE_26_INDEX_8 = 8;
    public static final int STYLEABLE_31_INDEX_2 = 2;
    public static final int STYLEABLE_46_INDEX_12 = 12;
    public static final int STYLEABLE_69_INDEX_16 = 16;
    public static final int STYLEABLE_120_INDEX_8 = 8;
    public static final int STYLEABLE_123_INDEX_17 = 17;
    public static final int STYLEABLE_19_INDEX_11 = 11;
    public static final int STYLEABLE_26_INDEX_9 = 9;
    public static final int STYLEABLE_31_INDEX_3 = 3;
    public static final int STYLEABLE_46_INDEX_15 = 15;
    public static final int STYLEABLE_69_INDEX_19 = 19;
    public static final int STYLEABLE_79_INDEX_0 = 0;
    public static final int STYLEABLE_105_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_9 = 9;
    public static final int STYLEABLE_123_INDEX_18 = 18;
    public static final int STYLEABLE_26_INDEX_10 = 10;
    public static final int STYLEABLE_31_INDEX_4 = 4;
    public static final int STYLEABLE_46_INDEX_16 = 16;
    public static final int STYLEABLE_69_INDEX_20 = 20;
    public static final int STYLEABLE_79_INDEX_1 = 1;
    public static final int STYLEABLE_120_INDEX_10 = 10;
    public static final int STYLEABLE_123_INDEX_19 = 19;
    public static final int STYLEABLE_26_INDEX_11 = 11;
    public static final int STYLEABLE_31_INDEX_5 = 5;
    public static final int STYLEABLE_79_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_11 = 11;
    public static final int STYLEABLE_123_INDEX_20 = 20;
    /**
     * STYLEABLE_21 has 12 entries. Positions 9, 10 and 11 hold 2130903979, 2130903981 and
     * 2130903982, the same values that STYLEABLE_23 keeps at 16, 17 and 18 and STYLEABLE_55 keeps
     * at 3, 4 and 5.
     */
    public static final int STYLEABLE_21_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_12 = 12;
    public static final int STYLEABLE_31_INDEX_6 = 6;
    public static final int STYLEABLE_47_INDEX_0 = 0;
    /**
     * STYLEABLE_70 has three entries: 2130903216, 2130904078 and 2130904105. The last two also sit
     * in STYLEABLE_27, at positions 4 and 6.
     */
    public static final int STYLEABLE_70_INDEX_0 = 0;
    /**
     * STYLEABLE_107 has ten entries, and a constant exists for each position from 0 to 9.
     */
    public static final int STYLEABLE_107_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_12 = 12;
    public static final int STYLEABLE_123_INDEX_21 = 21;
    public static final int STYLEABLE_21_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_13 = 13;
    public static final int STYLEABLE_31_INDEX_7 = 7;
    public static final int STYLEABLE_70_INDEX_1 = 1;
    public static final int STYLEABLE_107_INDEX_1 = 1;
    public static final int STYLEABLE_120_INDEX_13 = 13;
    public static final int STYLEABLE_123_INDEX_22 = 22;
    public static final int STYLEABLE_21_INDEX_2 = 2;
    public static final int STYLEABLE_26_INDEX_14 = 14;
    public static final int STYLEABLE_31_INDEX_8 = 8;
    /**
     * STYLEABLE_48 has eleven entries. Position 9 holds 2130903714, and position 10, the last,
     * holds 2130903819.
     */
    public static final int STYLEABLE_48_INDEX_9 = 9;
    public static final int STYLEABLE_70_INDEX_2 = 2;
    public static final int STYLEABLE_81_INDEX_0 = 0;
    public static final int STYLEABLE_107_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_14 = 14;
    public static final int STYLEABLE_123_INDEX_23 = 23;
    public static final int STYLEABLE_21_INDEX_3 = 3;
    public static final int STYLEABLE_26_INDEX_15 = 15;
    public static final int STYLEABLE_31_INDEX_9 = 9;
    public static final int STYLEABLE_48_INDEX_10 = 10;
    public static final int STYLEABLE_81_INDEX_1 = 1;
    public static final int STYLEABLE_107_INDEX_3 = 3;
    public static final int STYLEABLE_120_INDEX_15 = 15;
    public static final int STYLEABLE_123_INDEX_24 = 24;
    public static final int STYLEABLE_21_INDEX_4 = 4;
    public static final int STYLEABLE_26_INDEX_16 = 16;
    public static final int STYLEABLE_31_INDEX_10 = 10;
    /**
     * STYLEABLE_71 has ten entries. Position 1 holds 2130903449, the first value after the leading
     * 16843277 at position 0.
     */
    public static final int STYLEABLE_71_INDEX_1 = 1;
    public static final int STYLEABLE_81_INDEX_2 = 2;
    public static final int STYLEABLE_107_INDEX_4 = 4;
    public static final int STYLEABLE_120_INDEX_16 = 16;
    public static final int STYLEABLE_123_INDEX_25 = 25;
    public static final int STYLEABLE_21_INDEX_5 = 5;
    public static final int STYLEABLE_26_INDEX_17 = 17;
    public static final int STYLEABLE_31_INDEX_11 = 11;
    public static final int STYLEABLE_71_INDEX_2 = 2;
    public static final int STYLEABLE_107_INDEX_5 = 5;
    public static final int STYLEABLE_120_INDEX_17 = 17;
    public static final int STYLEABLE_123_INDEX_26 = 26;
    public static final int STYLEABLE_21_INDEX_6 = 6;
    public static final int STYLEABLE_26_INDEX_18 = 18;
    public static final int STYLEABLE_31_INDEX_12 = 12;
    public static final int STYLEABLE_71_INDEX_3 = 3;
    public static final int STYLEABLE_107_INDEX_6 = 6;
    public static final int STYLEABLE_120_INDEX_18 = 18;
    public static final int STYLEABLE_123_INDEX_27 = 27;
    public static final int STYLEABLE_21_INDEX_7 = 7;
    public static final int STYLEABLE_26_INDEX_19 = 19;
    public static final int STYLEABLE_31_INDEX_13 = 13;
    /**
     * STYLEABLE_51 has three entries, 16843017, 16843264 and 2130903611, so positions 0 to 2 cover
     * it.
     */
    public static final int STYLEABLE_51_INDEX_0 = 0;
    public static final int STYLEABLE_71_INDEX_4 = 4;
    public static final int STYLEABLE_107_INDEX_7 = 7;
    public static final int STYLEABLE_120_INDEX_19 = 19;
    public static final int STYLEABLE_123_INDEX_28 = 28;
    public static final int STYLEABLE_21_INDEX_8 = 8;
    public static final int STYLEABLE_26_INDEX_20 = 20;
    public static final int STYLEABLE_31_INDEX_14 = 14;
    public static final int STYLEABLE_51_INDEX_1 = 1;
    public static final int STYLEABLE_71_INDEX_6 = 6;
    public static final int STYLEABLE_107_INDEX_8 = 8;
    public static final int STYLEABLE_120_INDEX_20 = 20;
    public static final int STYLEABLE_123_INDEX_29 = 29;
    public static final int STYLEABLE_21_INDEX_9 = 9;
    public static final int STYLEABLE_26_INDEX_21 = 21;
    public static final int STYLEABLE_31_INDEX_15 = 15;
    public static final int STYLEABLE_51_INDEX_2 = 2;
    public static final int STYLEABLE_71_INDEX_7 = 7;
    public static final int STYLEABLE_107_INDEX_9 = 9;
    public static final int STYLEABLE_120_INDEX_21 = 21;
    public static final int STYLEABLE_123_INDEX_30 = 30;
    public static final int STYLEABLE_21_INDEX_10 = 10;
    public static final int STYLEABLE_26_INDEX_22 = 22;
    public static final int STYLEABLE_31_INDEX_16 = 16;
    public static final int STYLEABLE_71_INDEX_8 = 8;
    public static final int STYLEABLE_120_INDEX_22 = 22;
    public static final int STYLEABLE_123_INDEX_31 = 31;
    public static final int STYLEABLE_21_INDEX_11 = 11;
    public static final int STYLEABLE_26_INDEX_23 = 23;
    public static final int STYLEABLE_31_INDEX_17 = 17;
    public static final int STYLEABLE_71_INDEX_9 = 9;
    /**
     * STYLEABLE_108 has eleven entries, and positions 0 to 6 hold the consecutive values
     * 2130903368 to 2130903374. STYLEABLE_25 holds five of them at other positions, so 2130903371
     * is at position 3 here but at position 10 in STYLEABLE_25.
     */
    public static final int STYLEABLE_108_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_23 = 23;
    public static final int STYLEABLE_123_INDEX_32 = 32;
    public static final int STYLEABLE_26_INDEX_24 = 24;
    public static final int STYLEABLE_31_INDEX_18 = 18;
    public static final int STYLEABLE_108_INDEX_1 = 1;
    public static final int STYLEABLE_120_INDEX_24 = 24;
    public static final int STYLEABLE_123_INDEX_33 = 33;
    /**
     * STYLEABLE_22 has two entries, 16843072 and 2130903697. 16843072 also sits at position 1 of
     * STYLEABLE_25.
     */
    public static final int STYLEABLE_22_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_25 = 25;
    public static final int STYLEABLE_31_INDEX_19 = 19;
    /**
     * STYLEABLE_72 has ten entries, and a constant exists for each position from 0 to 9.
     */
    public static final int STYLEABLE_72_INDEX_0 = 0;
    public static final int STYLEABLE_108_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_25 = 25;
    public static final int STYLEABLE_123_INDEX_34 = 34;
    public static final int STYLEABLE_22_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_26 = 26;
    public static final int STYLEABLE_31_INDEX_20 = 20;
    /**
     * The seven entries of STYLEABLE_55 equal positions 13 to 19 of STYLEABLE_23, in the same
     * order. STYLEABLE_55_INDEX_k therefore selects the value that STYLEABLE_23 holds at k plus
     * 13: this constant, 3, matches STYLEABLE_23_INDEX_16, and both give 2130903979.
     */
    public static final int STYLEABLE_55_INDEX_3 = 3;
    public static final int STYLEABLE_72_INDEX_1 = 1;
    public static final int STYLEABLE_108_INDEX_3 = 3;
    public static final int STYLEABLE_123_INDEX_35 = 35;
    public static final int STYLEABLE_26_INDEX_27 = 27;
    public static final int STYLEABLE_31_INDEX_21 = 21;
    public static final int STYLEABLE_55_INDEX_4 = 4;
    public static final int STYLEABLE_72_INDEX_2 = 2;
    /**
     * STYLEABLE_91 has five entries, and position 4, its last, holds 2130904080.
     */
    public static final int STYLEABLE_91_INDEX_0 = 0;
    public static final int STYLEABLE_108_INDEX_4 = 4;
    /**
     * STYLEABLE_121 has 16 entries, positions 0 to 15. Its last four values, 2130903598,
     * 2130903608, 2130904196 and 2130904245, also sit at positions 16, 17, 20 and 21 of
     * STYLEABLE_17, so this constant's value, 4, gives 2130903608 here.
     */
    public static final int STYLEABLE_121_INDEX_0 = 0;
    public static final int STYLEABLE_123_INDEX_36 = 36;
    public static final int STYLEABLE_23_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_28 = 28;
    public static final int STYLEABLE_31_INDEX_22 = 22;
    public static final int STYLEABLE_55_INDEX_5 = 5;
    public static final int STYLEABLE_72_INDEX_3 = 3;
    public static final int STYLEABLE_91_INDEX_1 = 1;
    public static final int STYLEABLE_108_INDEX_5 = 5;
    public static final int STYLEABLE_121_INDEX_1 = 1;
    public static final int STYLEABLE_123_INDEX_37 = 37;
    public static final int STYLEABLE_23_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_29 = 29;
    public static final int STYLEABLE_72_INDEX_4 = 4;
    public static final int STYLEABLE_91_INDEX_2 = 2;
    public static final int STYLEABLE_108_INDEX_6 = 6;
    public static final int STYLEABLE_121_INDEX_2 = 2;
    public static final int STYLEABLE_123_INDEX_38 = 38;
    public static final int STYLEABLE_23_INDEX_2 = 2;
    public static final int STYLEABLE_26_INDEX_30 = 30;
    public static final int STYLEABLE_32_INDEX_0 = 0;
    public static final int STYLEABLE_72_INDEX_5 = 5;
    public static final int STYLEABLE_91_INDEX_3 = 3;
    public static final int STYLEABLE_108_INDEX_9 = 9;
    public static final int STYLEABLE_121_INDEX_3 = 3;
    public static final int STYLEABLE_123_INDEX_39 = 39;
    /**
     * STYLEABLE_11 has eight entries, and a constant exists for each position from 0 to 7.
     */
    public static final int STYLEABLE_11_INDEX_0 = 0;
    public static final int STYLEABLE_23_INDEX_3 = 3;
    public static final int STYLEABLE_26_INDEX_31 = 31;
    public static final int STYLEABLE_32_INDEX_1 = 1;
    public static final int STYLEABLE_72_INDEX_6 = 6;
    public static final int STYLEABLE_91_INDEX_4 = 4;
    public static final int STYLEABLE_108_INDEX_10 = 10;
    public static final int STYLEABLE_121_INDEX_4 = 4;
    public static final int STYLEABLE_123_INDEX_40 = 40;
    public static final int STYLEABLE_11_INDEX_1 = 1;
    public static final int STYLEABLE_23_INDEX_4 = 4;
    public static final int STYLEABLE_26_INDEX_32 = 32;
    public static final int STYLEABLE_72_INDEX_7 = 7;
    public static final int STYLEABLE_121_INDEX_5 = 5;
    public static final int STYLEABLE_123_INDEX_41 = 41;
    public static final int STYLEABLE_11_INDEX_2 = 2;
    public static final int STYLEABLE_23_INDEX_5 = 5;
    public static final int STYLEABLE_26_INDEX_33 = 33;
    public static final int STYLEABLE_72_INDEX_8 = 8;
    public static final int STYLEABLE_92_INDEX_0 = 0;
    public static final int STYLEABLE_121_INDEX_6 = 6;
    public static final int STYLEABLE_123_INDEX_42 = 42;
    public static final int STYLEABLE_11_INDEX_3 = 3;
    public static final int STYLEABLE_23_INDEX_6 = 6;
    public static final int STYLEABLE_26_INDEX_34 = 34;
    public static final int STYLEABLE_72_INDEX_9 = 9;
    public static final int STYLEABLE_92_INDEX_1 = 1;
    public static final int STYLEABLE_121_INDEX_7 = 7;
    public static final int STYLEABLE_123_INDEX_43 = 43;
    public static final int STYLEABLE_11_INDEX_4 = 4;
    public static final int STYLEABLE_23_INDEX_7 = 7;
    public static final int STYLEABLE_26_INDEX_35 = 35;
    public static final int STYLEABLE_92_INDEX_2 = 2;
    /**
     * STYLEABLE_111 has eight entries. Its positions 4 and 5 hold 2130903124 and 2130903125, the
     * pair that STYLEABLE_131 holds at 1 and 2, STYLEABLE_46 also at 1 and 2, and STYLEABLE_69 at
     * 6 and 7.
     */
    public static final int STYLEABLE_111_INDEX_0 = 0;
    public static final int STYLEABLE_121_INDEX_8 = 8;
    public static final int STYLEABLE_123_INDEX_44 = 44;
    public static final int STYLEABLE_11_INDEX_5 = 5;
    public static final int STYLEABLE_23_INDEX_8 = 8;
    public static final int STYLEABLE_26_INDEX_36 = 36;
    /**
     * STYLEABLE_73 has 13 entries. Positions 11 and 12 hold 2130904141 and 2130904142, the values
     * that STYLEABLE_69 keeps at 19 and 20 and STYLEABLE_108 keeps at 9 and 10.
     */
    public static final int STYLEABLE_73_INDEX_0 = 0;
    public static final int STYLEABLE_92_INDEX_3 = 3;
    public static final int STYLEABLE_111_INDEX_1 = 1;
    public static final int STYLEABLE_121_INDEX_9 = 9;
    public static final int STYLEABLE_123_INDEX_45 = 45;
    public static final int STYLEABLE_11_INDEX_6 = 6;
    public static final int STYLEABLE_23_INDEX_9 = 9;
    public static final int STYLEABLE_26_INDEX_37 = 37;
    public static final int STYLEABLE_73_INDEX_1 = 1;
    public static final int STYLEABLE_92_INDEX_4 = 4;
    public static final int STYLEABLE_111_INDEX_2 = 2;
    public static final int STYLEABLE_121_INDEX_10 = 10;
    public static final int STYLEABLE_123_INDEX_46 = 46;
    public static final int STYLEABLE_11_INDEX_7 = 7;
    public static final int STYLEABLE_23_INDEX_10 = 10;
    public static final int STYLEABLE_26_INDEX_39 = 39;
    public static final int STYLEABLE_73_INDEX_2 = 2;
    public static final int STYLEABLE_92_INDEX_5 = 5;
    public static final int STYLEABLE_111_INDEX_3 = 3;
    public static final int STYLEABLE_121_INDEX_12 = 12;
    public static final int STYLEABLE_123_INDEX_47 = 47;
    public static final int STYLEABLE_23_INDEX_11 = 11;
    public static final int STYLEABLE_26_INDEX_40 = 40;
    public static final int STYLEABLE_73_INDEX_3 = 3;
    public static final int STYLEABLE_92_INDEX_6 = 6;
    public static final int STYLEABLE_111_INDEX_4 = 4;
    public static final int STYLEABLE_121_INDEX_14 = 14;
    public static final int STYLEABLE_123_INDEX_48 = 48;
    public static final int STYLEABLE_23_INDEX_12 = 12;
    public static final int STYLEABLE_26_INDEX_41 = 41;
    public static final int STYLEABLE_73_INDEX_4 = 4;
    public static final int STYLEABLE_92_INDEX_7 = 7;
    public static final int STYLEABLE_111_INDEX_5 = 5;
    public static final int STYLEABLE_123_INDEX_49 = 49;
    /**
     * STYLEABLE_13 holds the three consecutive values 2130903808, 2130903809 and 2130903810, so in
     * this array position k gives 2130903808 plus k, for k from 0 to 2.
     */
    public static final int STYLEABLE_13_INDEX_0 = 0;
    public static final int STYLEABLE_23_INDEX_13 = 13;
    public static final int STYLEABLE_73_INDEX_5 = 5;
    public static final int STYLEABLE_92_INDEX_8 = 8;
    public static final int STYLEABLE_111_INDEX_6 = 6;
    public static final int STYLEABLE_122_INDEX_0 = 0;
    public static final int STYLEABLE_123_INDEX_50 = 50;
    public static final int STYLEABLE_13_INDEX_1 = 1;
    public static final int STYLEABLE_23_INDEX_14 = 14;
    public static final int STYLEABLE_27_INDEX_0 = 0;
    /**
     * STYLEABLE_68 holds one value, 16843296, which STYLEABLE_106 holds at position 2.
     */
    public static final int STYLEABLE_68_INDEX_0 = 0;
    public static final int STYLEABLE_73_INDEX_6 = 6;
    public static final int STYLEABLE_92_INDEX_9 = 9;
    public static final int STYLEABLE_111_INDEX_7 = 7;
    public static final int STYLEABLE_123_INDEX_51 = 51;
    public static final int STYLEABLE_13_INDEX_2 = 2;
    public static final int STYLEABLE_23_INDEX_15 = 15;
    public static final int STYLEABLE_27_INDEX_1 = 1;
    public static final int STYLEABLE_73_INDEX_7 = 7;
    public static final int STYLEABLE_92_INDEX_10 = 10;
    /**
     * Position 0 of STYLEABLE_123 holds 16842766. That value is also the first in STYLEABLE_46,
     * STYLEABLE_82 and STYLEABLE_109, and the second in STYLEABLE_83.
     */
    public static final int STYLEABLE_123_INDEX_0 = 0;
    public static final int STYLEABLE_123_INDEX_52 = 52;
    public static final int STYLEABLE_23_INDEX_16 = 16;
    public static final int STYLEABLE_27_INDEX_2 = 2;
    public static final int STYLEABLE_69_INDEX_0 = 0;
    public static final int STYLEABLE_73_INDEX_11 = 11;
    public static final int STYLEABLE_92_INDEX_11 = 11;
    public static final int STYLEABLE_123_INDEX_1 = 1;
    public static final int STYLEABLE_123_INDEX_53 = 53;
    public static final int STYLEABLE_23_INDEX_17 = 17;
    public static final int STYLEABLE_27_INDEX_3 = 3;
    public static final int STYLEABLE_45_INDEX_0 = 0;
    public static final int STYLEABLE_69_INDEX_1 = 1;
    public static final int STYLEABLE_73_INDEX_12 = 12;
    public static final int STYLEABLE_92_INDEX_12 = 12;
    public static final int STYLEABLE_123_INDEX_2 = 2;
    public static final int STYLEABLE_123_INDEX_54 = 54;

    /**
     * The arrays are built one after another, in the order written, when the class is initialized;
     * the index constants above need no such step. STYLEABLE_1 has 29 entries in ascending order,
     * from 2130903115 at position 0 to 2130904285 at position 28.
     */
    public static final int[] STYLEABLE_1 = {
        2130903115, 2130903122, 2130903123, 2130903362, 2130903363, 2130903364, 2130903365, 2130903366
        , 2130903367, 2130903446, 2130903463, 2130903464, 2130903502, 2130903622, 2130903629, 2130903637
        , 2130903638, 2130903659, 2130903672, 2130903703, 2130903837, 2130903962, 2130904013, 2130904022
        , 2130904023, 2130904149, 2130904153, 2130904272, 2130904285
    };
    /**
     * STYLEABLE_2 and STYLEABLE_3 each hold a single value, so position 0 is the only one that can
     * be read from either.
     */
    public static final int[] STYLEABLE_2 = {
        16842931
    };
    public static final int[] STYLEABLE_3 = {
        16843071
    };
    /**
     * STYLEABLE_4 has length zero. A loop over it runs no times, and reading any position, even 0,
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_4 = {
    };
    /**
     * Five of the six values in STYLEABLE_5 also occur in STYLEABLE_1, at positions 0, 1, 13, 26
     * and 28; 2130903287 does not.
     */
    public static final int[] STYLEABLE_5 = {
        2130903115, 2130903122, 2130903287, 2130903622, 2130904153, 2130904285
    };
    public static final int[] STYLEABLE_6 = {
        2130903525, 2130903678
    };
    public static final int[] STYLEABLE_7 = {
        16842994, 2130903188, 2130903189, 2130903825, 2130903826, 2130903957, 2130904096, 2130904103
    };
    /**
     * STYLEABLE_8 and STYLEABLE_114 hold the same six values in the same order, but they are
     * separate arrays, so writing an element of one leaves the other unchanged.
     */
    public static final int[] STYLEABLE_8 = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * 16843161 sits at position 1 here and at position 0 of STYLEABLE_10, and it is the only entry
     * of STYLEABLE_115.
     */
    public static final int[] STYLEABLE_9 = {
        16842960, 16843161
    };
    public static final int[] STYLEABLE_10 = {
        16843161, 16843849, 16843850, 16843851
    };
    /**
     * Three values come before 2130903502 in STYLEABLE_11, namely 16842964, 16843919 and 16844096,
     * so 2130903502 lands at position 3, where it is in no other array shown.
     */
    public static final int[] STYLEABLE_11 = {
        16842964, 16843919, 16844096, 2130903502, 2130903526, 2130903815, 2130903816, 2130904138
    };
    public static final int[] STYLEABLE_12 = {
        2130904132, 2130904133, 2130904135, 2130904136
    };
    public static final int[] STYLEABLE_13 = {
        2130903808, 2130903809, 2130903810
    };
    public static final int[] STYLEABLE_14 = {
        16843033, 2130904123, 2130904270, 2130904271
    };
    public static final int[] STYLEABLE_15 = {
        16843074, 2130904264, 2130904265, 2130904266
    };
    public static final int[] STYLEABLE_16 = {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    public static final int[] STYLEABLE_17 = {
        16842804, 2130903108, 2130903109, 2130903110, 2130903111, 2130903112, 2130903483, 2130903484
        , 2130903485, 2130903486, 2130903488, 2130903489, 2130903490, 2130903491, 2130903506, 2130903556
        , 2130903598, 2130903608, 2130903731, 2130903818, 2130904196, 2130904245
    };
    /**
     * STYLEABLE_18 has 127 entries, the longest array here. After 16842839 and 16842926 at
     * positions 0 and 1, positions 2 to 14 hold the consecutive values 2130903040 to 2130903052,
     * and the run then skips 2130903053.
     */
    public static final int[] STYLEABLE_18 = {
        16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045
        , 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054
        , 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062
        , 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070
        , 2130903071, 2130903072, 2130903076, 2130903085, 2130903086, 2130903087, 2130903088, 2130903105
        , 2130903158, 2130903181, 2130903182, 2130903183, 2130903184, 2130903185, 2130903191, 2130903192
        , 2130903215, 2130903225, 2130903300, 2130903301, 2130903302, 2130903304, 2130903305, 2130903306
        , 2130903307, 2130903324, 2130903326, 2130903337, 2130903377, 2130903460, 2130903461, 2130903462
        , 2130903469, 2130903474, 2130903495, 2130903496, 2130903499, 2130903500, 2130903501, 2130903637
        , 2130903670, 2130903821, 2130903822, 2130903823, 2130903824, 2130903827, 2130903828, 2130903829
        , 2130903830, 2130903831, 2130903832, 2130903833, 2130903834, 2130903835, 2130903988, 2130903989
        , 2130903990, 2130904012, 2130904014, 2130904028, 2130904036, 2130904037, 2130904038, 2130904074
        , 2130904075, 2130904076, 2130904077, 2130904119, 2130904120, 2130904162, 2130904219, 2130904221
        , 2130904222, 2130904223, 2130904225, 2130904226, 2130904227, 2130904228, 2130904234, 2130904235
        , 2130904288, 2130904289, 2130904291, 2130904292, 2130904337, 2130904346, 2130904347, 2130904348
        , 2130904349, 2130904350, 2130904351, 2130904352, 2130904353, 2130904354, 2130904355
    };
    public static final int[] STYLEABLE_19 = {
        2130903116, 2130903126, 2130903127, 2130903129, 2130903130, 2130903131, 2130903639, 2130903640
        , 2130903902, 2130903968, 2130904334, 2130904335
    };
    public static final int[] STYLEABLE_20 = {
        16843065, 2130903627, 2130903673, 2130903916, 2130904086, 2130904088, 2130904302, 2130904305
        , 2130904307
    };
    /**
     * STYLEABLE_21 starts with 2130903124 at position 0 and 2130903502 at position 1; both values
     * sit at other positions in STYLEABLE_46 and STYLEABLE_69.
     */
    public static final int[] STYLEABLE_21 = {
        2130903124, 2130903502, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903630
        , 2130903961, 2130903979, 2130903981, 2130903982
    };
    public static final int[] STYLEABLE_22 = {
        16843072, 2130903697
    };
    /**
     * STYLEABLE_23 has 22 entries, positions 0 to 21, and its constants run from 0 to 20.
     */
    public static final int[] STYLEABLE_23 = {
        16843039, 16843040, 16843840, 2130903124, 2130903148, 2130903149, 2130903150, 2130903151
        , 2130903152, 2130903154, 2130903155, 2130903156, 2130903615, 2130903858, 2130903859, 2130903860
        , 2130903979, 2130903981, 2130903982, 2130903985, 2130904080, 2130904083
    };
    public static final int[] STYLEABLE_24 = {
        2130903091
    };
    public static final int[] STYLEABLE_25 = {
        16843071, 16843072, 2130903203, 2130903204, 2130903205, 2130903207, 2130903208, 2130903209
        , 2130903368, 2130903369, 2130903371, 2130903372, 2130903374
    };
    /**
     * The seven values of STYLEABLE_26 that are below 2130903218 come first, at positions 0 to 6.
     * 2130904080 and 2130904083 sit at 37 and 38.
     */
    public static final int[] STYLEABLE_26 = {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903218, 2130903219
        , 2130903223, 2130903224, 2130903226, 2130903227, 2130903228, 2130903230, 2130903231, 2130903232
        , 2130903233, 2130903234, 2130903235, 2130903236, 2130903241, 2130903242, 2130903243, 2130903245
        , 2130903280, 2130903281, 2130903282, 2130903283, 2130903284, 2130903285, 2130903286, 2130903517
        , 2130903628, 2130903660, 2130903664, 2130904052, 2130904080, 2130904083, 2130904093, 2130904236
        , 2130904246
    };
    public static final int[] STYLEABLE_27 = {
        2130903217, 2130903237, 2130903238, 2130903239, 2130904078, 2130904104, 2130904105
    };
    public static final int[] STYLEABLE_28 = {
        2130903674, 2130903676, 2130903677
    };
    public static final int[] STYLEABLE_29 = {
        2130903276, 2130903279
    };
    public static final int[] STYLEABLE_30 = {
        2130903277, 2130903889, 2130904079
    };
    public static final int[] STYLEABLE_31 = {
        2130903291, 2130903292, 2130903293, 2130903375, 2130903528, 2130903529, 2130903530, 2130903531
        , 2130903532, 2130903533, 2130903534, 2130903535, 2130903542, 2130903610, 2130903906, 2130904064
        , 2130904066, 2130904139, 2130904272, 2130904274, 2130904275, 2130904282, 2130904287
    };
    public static final int[] STYLEABLE_32 = {
        2130903744, 2130903745
    };
    public static final int[] STYLEABLE_33 = {
        16843173, 16843551, 16844359, 2130903092, 2130903727
    };
    public static final int[] STYLEABLE_34 = {
        16843015, 2130903186, 2130903193, 2130903194
    };
    /**
     * STYLEABLE_35 has 109 entries. STYLEABLE_38 holds the same values without the last one here,
     * 2130904338, and adds three more: 16843189, 16843190 and 2130903459.
     */
    public static final int[] STYLEABLE_35 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002
        , 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556
        , 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903096, 2130903143
        , 2130903144, 2130903145, 2130903211, 2130903358, 2130903481, 2130903578, 2130903579, 2130903580
        , 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588
        , 2130903589, 2130903590, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903746
        , 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754
        , 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762
        , 2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770
        , 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778
        , 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786
        , 2130903787, 2130903789, 2130903790, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798
        , 2130903799, 2130903943, 2130903944, 2130903996, 2130904003, 2130904311, 2130904313, 2130904338
    };
    public static final int[] STYLEABLE_36 = {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040
        , 16843071, 16843072, 16843699, 16843700, 16843840, 2130903143, 2130903144, 2130903145, 2130903211
        , 2130903355, 2130903358, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583
        , 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903592
        , 2130903593, 2130903594, 2130903595, 2130903596, 2130903737, 2130903746, 2130903747, 2130903748
        , 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756
        , 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764
        , 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772
        , 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780
        , 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903789
        , 2130903790, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903806
    };
    public static final int[] STYLEABLE_37 = {
        2130903360, 2130904007
    };
    /**
     * STYLEABLE_38 has 111 entries, with 16843189 and 16843190 at positions 13 and 14. Every later
     * value shared with STYLEABLE_35 therefore sits two positions further on, and three further
     * from position 36 onward, after 2130903459 at 35. For example, 2130903481 is at 33 in
     * STYLEABLE_35 but at 36 here.
     */
    public static final int[] STYLEABLE_38 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002
        , 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554
        , 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840
        , 2130903096, 2130903143, 2130903144, 2130903145, 2130903211, 2130903358, 2130903459, 2130903481
        , 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585
        , 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903592, 2130903593, 2130903594
        , 2130903595, 2130903596, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751
        , 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759
        , 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767
        , 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775
        , 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783
        , 2130903784, 2130903785, 2130903786, 2130903787, 2130903789, 2130903790, 2130903794, 2130903795
        , 2130903796, 2130903797, 2130903798, 2130903799, 2130903943, 2130903944, 2130903996, 2130904003
        , 2130904311, 2130904313
    };
    public static final int[] STYLEABLE_39 = {
        2130903726, 2130904137
    };
    public static final int[] STYLEABLE_40 = {
        16842931, 2130903741, 2130903742, 2130903743, 2130903788, 2130903800, 2130903801
    };
    public static final int[] STYLEABLE_41 = {
        2130903104, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903447
        , 2130903448
    };
    public static final int[] STYLEABLE_42 = {
        2130903101, 2130903102, 2130903141, 2130903299, 2130903487, 2130903614, 2130904118, 2130904249
    };
    public static final int[] STYLEABLE_43 = {
        2130903502
    };
    public static final int[] STYLEABLE_44 = {
        2130903290, 2130903502, 2130903536, 2130903628, 2130904093, 2130904101
    };
    public static final int[] STYLEABLE_45 = {
        2130903146, 2130903147
    };
    /**
     * STYLEABLE_46 holds 17 values; its last two positions, 15 and 16, hold 2130904093 and
     * 2130904328.
     */
    public static final int[] STYLEABLE_46 = {
        16842766, 2130903124, 2130903125, 2130903157, 2130903502, 2130903517, 2130903548, 2130903549
        , 2130903628, 2130903641, 2130903904, 2130904019, 2130904052, 2130904080, 2130904083, 2130904093
        , 2130904328
    };
    /**
     * The single entry of STYLEABLE_47 equals position 0 of STYLEABLE_45.
     */
    public static final int[] STYLEABLE_47 = {
        2130903146
    };
    /**
     * After 16842927 at position 0, STYLEABLE_48 holds 2130903557 to 2130903564 at positions 1 to
     * 8, so there position k gives 2130903556 plus k; positions 9 and 10 leave that run.
     */
    public static final int[] STYLEABLE_48 = {
        16842927, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563
        , 2130903564, 2130903714, 2130903819
    };
    public static final int[] STYLEABLE_49 = {
        2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605
    };
    public static final int[] STYLEABLE_50 = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130903597, 2130903607, 2130903608, 2130903609
        , 2130904318
    };
    public static final int[] STYLEABLE_51 = {
        16843017, 16843264, 2130903611
    };
    public static final int[] STYLEABLE_52 = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048
        , 16844049, 16844050, 16844051
    };
    public static final int[] STYLEABLE_53 = {
        16843173, 16844052
    };
    public static final int[] STYLEABLE_54 = {
        2130903094, 2130903179, 2130903376, 2130903437, 2130903977, 2130904053, 2130904054, 2130904055
        , 2130904340
    };
    public static final int[] STYLEABLE_55 = {
        2130903858, 2130903859, 2130903860, 2130903979, 2130903981, 2130903982, 2130903985
    };
    /**
     * STYLEABLE_56 has 18 entries. STYLEABLE_127 holds its positions 1 to 11 in order, so position
     * k of STYLEABLE_127 matches position k plus 1 here.
     */
    public static final int[] STYLEABLE_56 = {
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559
        , 16843560, 16843770, 16843840, 2130903439, 2130903612, 2130903943, 2130903945, 2130904311, 2130904313
    };
    /**
     * STYLEABLE_57 and STYLEABLE_59 agree on positions 0 to 15. After that, STYLEABLE_57 holds
     * 2130904342 to 2130904345 while STYLEABLE_59 holds 2130904341 to 2130904344, so 2130904342 is
     * at position 16 here but at 17 in STYLEABLE_59.
     */
    public static final int[] STYLEABLE_57 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770
        , 16843840, 2130903439, 2130903612, 2130903943, 2130903945, 2130904311, 2130904313, 2130904342
        , 2130904343, 2130904344, 2130904345
    };
    public static final int[] STYLEABLE_58 = {
        2130903439, 2130903481, 2130903612, 2130903724, 2130903945, 2130903996, 2130903998, 2130903999
        , 2130904000, 2130904001, 2130904106, 2130904311
    };
    public static final int[] STYLEABLE_59 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770
        , 16843840, 2130903439, 2130903612, 2130903943, 2130903945, 2130904311, 2130904313, 2130904341
        , 2130904342, 2130904343, 2130904344
    };
    public static final int[] STYLEABLE_60 = {
        2130903612, 2130903945, 2130903946, 2130903947, 2130903970, 2130903972, 2130903973, 2130904315
        , 2130904316, 2130904317
    };
    public static final int[] STYLEABLE_61 = {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702
        , 2130903143, 2130903144, 2130903145, 2130903211, 2130903358, 2130903746, 2130903747, 2130903748
        , 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756
        , 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764
        , 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772
        , 2130903773, 2130903774, 2130903775, 2130903776, 2130903778, 2130903779, 2130903780, 2130903781
        , 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903789, 2130903790
        , 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903903, 2130903908
        , 2130903915, 2130903919
    };
    public static final int[] STYLEABLE_62 = {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130903464, 2130903472, 2130903911, 2130904092
    };
    public static final int[] STYLEABLE_63 = {
        16842931, 16842996, 16842997, 16843137
    };
    public static final int[] STYLEABLE_64 = {
        2130903671, 2130903675
    };
    public static final int[] STYLEABLE_65 = {
        16843436, 16843437
    };
    public static final int[] STYLEABLE_66 = {
        2130903117, 2130903118, 2130903119, 2130903120
    };
    public static final int[] STYLEABLE_67 = {
        2130903861, 2130903862, 2130903863, 2130903864, 2130903865, 2130903866
    };
    public static final int[] STYLEABLE_68 = {
        16843296
    };
    /**
     * STYLEABLE_69 has 21 entries, with 2130904141 and 2130904142 in its last two positions, 19
     * and 20.
     */
    public static final int[] STYLEABLE_69 = {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903124, 2130903125, 2130903385
        , 2130903502, 2130903659, 2130903661, 2130903662, 2130903663, 2130903665, 2130903666, 2130904052
        , 2130904080, 2130904083, 2130904141, 2130904142
    };
    public static final int[] STYLEABLE_70 = {
        2130903216, 2130904078, 2130904105
    };
    public static final int[] STYLEABLE_71 = {
        16843277, 2130903449, 2130903450, 2130903451, 2130903452, 2130903967, 2130904035, 2130904356
        , 2130904357, 2130904358
    };
    public static final int[] STYLEABLE_72 = {
        16843191, 16843192, 16843193, 16843194, 2130903695, 2130903707, 2130903708, 2130903715
        , 2130903716, 2130903720
    };
    public static final int[] STYLEABLE_73 = {
        16843237, 2130903206, 2130903218, 2130903220, 2130903221, 2130903222, 2130903223, 2130904052
        , 2130904080, 2130904083, 2130904134, 2130904141, 2130904142
    };
    /**
     * STYLEABLE_118 holds only 2130904329, the value at position 1 here and in STYLEABLE_76.
     */
    public static final int[] STYLEABLE_74 = {
        2130903193, 2130904329
    };
    public static final int[] STYLEABLE_75 = {
        2130903465, 2130903470, 2130903471, 2130903473
    };
    public static final int[] STYLEABLE_76 = {
        2130903193, 2130904329
    };
    public static final int[] STYLEABLE_77 = {
        2130904080, 2130904083
    };
    public static final int[] STYLEABLE_78 = {
        16843958, 16844159, 2130903818
    };
    public static final int[] STYLEABLE_79 = {
        16842804, 16844159, 2130903818
    };
    public static final int[] STYLEABLE_80 = {
        2130903278, 2130903725
    };
    public static final int[] STYLEABLE_81 = {
        2130903961, 2130904150, 2130904273
    };
    public static final int[] STYLEABLE_82 = {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    public static final int[] STYLEABLE_83 = {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234
        , 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903075, 2130903093, 2130903361
        , 2130903665, 2130903666, 2130903969, 2130904087, 2130904294
    };
    public static final int[] STYLEABLE_84 = {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904018, 2130904143
    };
    public static final int[] STYLEABLE_85 = {
        2130903921, 2130903922, 2130903923, 2130903924, 2130903925, 2130903926
    };
    public static final int[] STYLEABLE_86 = {
        2130903096, 2130903481, 2130903942, 2130903944, 2130903996, 2130904311
    };
    public static final int[] STYLEABLE_87 = {
        2130903971, 2130903974
    };
    public static final int[] STYLEABLE_88 = {
        2130903099, 2130903438, 2130903737, 2130903928, 2130903943, 2130904094
    };
    public static final int[] STYLEABLE_89 = {
        2130903453, 2130903738
    };
    public static final int[] STYLEABLE_90 = {
        2130904193, 2130904194, 2130904195
    };
    public static final int[] STYLEABLE_91 = {
        16843093, 16843097, 16843173, 2130903857, 2130904080
    };
    /**
     * STYLEABLE_92 has 14 entries; positions 0 and 1 hold 2130903124 and 2130903502.
     */
    public static final int[] STYLEABLE_92 = {
        2130903124, 2130903502, 2130903693, 2130903694, 2130903699, 2130903700, 2130903704, 2130903705
        , 2130903706, 2130903718, 2130903719, 2130903720, 2130903730, 2130903912
    };
    public static final int[] STYLEABLE_93 = {
        2130903621, 2130903702, 2130903913
    };
    public static final int[] STYLEABLE_94 = {
        16842931, 16842964, 16842973, 16843039, 2130903161, 2130903470, 2130903471, 2130903493
        , 2130903502, 2130903621, 2130903694, 2130903696, 2130903698, 2130903699, 2130903700, 2130903701
        , 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903717
        , 2130903720, 2130903721, 2130903912, 2130904080, 2130904083, 2130904144, 2130904145, 2130904146
        , 2130904147, 2130904296
    };
    public static final int[] STYLEABLE_95 = {
        2130903274, 2130904192
    };
    public static final int[] STYLEABLE_96 = {
        2130903475, 2130903477, 2130903478, 2130903817, 2130903899, 2130903907, 2130903948, 2130903965
        , 2130903975, 2130904297, 2130904298, 2130904299
    };
    public static final int[] STYLEABLE_97 = {
        16843126, 16843465, 2130903976
    };
    public static final int[] STYLEABLE_98 = {
        2130904131
    };
    public static final int[] STYLEABLE_99 = {
        16842972, 16843551, 2130903777, 2130903943, 2130904338
    };
    public static final int[] STYLEABLE_100 = {
        2130903889
    };
    public static final int[] STYLEABLE_101 = {
        2130903917, 2130904333
    };
    public static final int[] STYLEABLE_102 = {
        2130903978, 2130903984
    };
    public static final int[] STYLEABLE_103 = {
        16842948, 16842987, 16842993, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554
        , 2130903739, 2130904047, 2130904117, 2130904124
    };
    public static final int[] STYLEABLE_104 = {
        2130903680
    };
    public static final int[] STYLEABLE_105 = {
        2130903153
    };
    public static final int[] STYLEABLE_106 = {
        16842970, 16843039, 16843296, 16843364, 2130903280, 2130903354, 2130903454, 2130903617
        , 2130903667, 2130903736, 2130904024, 2130904025, 2130904072, 2130904073, 2130904148, 2130904157
        , 2130904339
    };
    /**
     * STYLEABLE_107 holds 2130903380 to 2130903384 at positions 0 to 4 and then 2130903387 to
     * 2130903391, so position 5 holds 2130903387, not 2130903385.
     */
    public static final int[] STYLEABLE_107 = {
        2130903380, 2130903381, 2130903382, 2130903383, 2130903384, 2130903387, 2130903388, 2130903389
        , 2130903390, 2130903391
    };
    /**
     * STYLEABLE_108 covers 2130903368 to 2130903374 without gaps, while STYLEABLE_25 has neither
     * 2130903370 nor 2130903373, which is why the shared values fall at different positions in the
     * two arrays.
     */
    public static final int[] STYLEABLE_108 = {
        2130903368, 2130903369, 2130903370, 2130903371, 2130903372, 2130903373, 2130903374, 2130904080
        , 2130904083, 2130904141, 2130904142
    };
    public static final int[] STYLEABLE_109 = {
        16842766, 16842788, 16843078, 16843486, 16843487, 2130903618, 2130903619, 2130903728, 2130903729
        , 2130904250, 2130904251, 2130904253, 2130904254, 2130904255, 2130904261, 2130904262, 2130904263
        , 2130904267, 2130904302, 2130904303, 2130904304, 2130904306
    };
    public static final int[] STYLEABLE_110 = {
        2130904114, 2130904115, 2130904116
    };
    public static final int[] STYLEABLE_111 = {
        16843039, 2130903074, 2130903097, 2130903121, 2130903124, 2130903125, 2130903502, 2130903900
    };
    public static final int[] STYLEABLE_112 = {
        16842930, 16843126, 16843131, 16843362, 2130904013
    };
    public static final int[] STYLEABLE_113 = {
        16842960, 2130903359
    };
    public static final int[] STYLEABLE_114 = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    public static final int[] STYLEABLE_115 = {
        16843161
    };
    public static final int[] STYLEABLE_116 = {
        2130903455
    };
    public static final int[] STYLEABLE_117 = {
        16843044, 16843045, 16843074, 2130904095, 2130904121, 2130904160, 2130904161, 2130904163
        , 2130904256, 2130904257, 2130904258, 2130904301, 2130904308, 2130904309
    };
    public static final int[] STYLEABLE_118 = {
        2130904329
    };
    public static final int[] STYLEABLE_119 = {
        16842754, 16842994, 16843087
    };
    /**
     * STYLEABLE_120 has 26 entries, written as source rows of 8, 8, 8 and 2.
     */
    public static final int[] STYLEABLE_120 = {
        2130904164, 2130904165, 2130904166, 2130904167, 2130904168, 2130904169, 2130904170, 2130904171
        , 2130904172, 2130904173, 2130904174, 2130904175, 2130904176, 2130904177, 2130904178, 2130904179
        , 2130904180, 2130904181, 2130904182, 2130904183, 2130904184, 2130904185, 2130904187, 2130904189
        , 2130904190, 2130904191
    };
    /**
     * The first source row of STYLEABLE_121 has nine values and its second has seven, giving 16
     * entries.
     */
    public static final int[] STYLEABLE_121 = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107
        , 16843108, 16843692, 16844165, 2130903598, 2130903608, 2130904196, 2130904245
    };
    public static final int[] STYLEABLE_122 = {
        2130904240
    };
    /**
     * In STYLEABLE_123, 2130904080 and 2130904083 sit at 55 and 56, and 2130904126 to 2130904130
     * fill positions 57 to 61.
     */
    public static final int[] STYLEABLE_123 = {
        16842766, 16842906, 16843039, 16843071, 16843088, 2130903168, 2130903169, 2130903170, 2130903171
        , 2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903392
        , 2130903393, 2130903394, 2130903395, 2130903396, 2130903397, 2130903509, 2130903510, 2130903511
        , 2130903512, 2130903513, 2130903514, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522
        , 2130903523, 2130903524, 2130903527, 2130903623, 2130903624, 2130903625, 2130903626, 2130903633
        , 2130903634, 2130903635, 2130903636, 2130903991, 2130903992, 2130903993, 2130903994, 2130903995
        , 2130904004, 2130904005, 2130904006, 2130904015, 2130904016, 2130904017, 2130904080, 2130904083
        , 2130904126, 2130904127, 2130904128, 2130904129, 2130904130, 2130904154, 2130904155, 2130904156
    };
    /**
     * STYLEABLE_124 holds three entries, with 2130903515 and 2130903516 at positions 1 and 2.
     */
    public static final int[] STYLEABLE_124 = {
        16842804, 2130903515, 2130903516
    };
    public static final int[] STYLEABLE_125 = {
        16842927, 16843072, 2130903187, 2130903288, 2130903289, 2130903362, 2130903363, 2130903364
        , 2130903365, 2130903366, 2130903367, 2130903837, 2130903838, 2130903901, 2130903912, 2130903959
        , 2130903960, 2130904013, 2130904149, 2130904151, 2130904152, 2130904272, 2130904276, 2130904277
        , 2130904278, 2130904279, 2130904280, 2130904281, 2130904283, 2130904284
    };
    public static final int[] STYLEABLE_126 = {
        16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903124
    };
    public static final int[] STYLEABLE_127 = {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560
        , 16843770, 16843840
    };
    public static final int[] STYLEABLE_128 = {
        16842960, 2130903113, 2130903356, 2130903357, 2130903497, 2130903738, 2130903940, 2130903996
        , 2130904125, 2130904310, 2130904312
    };
    public static final int[] STYLEABLE_129 = {
        2130903359, 2130904041, 2130904042, 2130904043, 2130904044
    };
    public static final int[] STYLEABLE_130 = {
        16842752, 16842970, 2130903980, 2130903983, 2130904247
    };
    /**
     * STYLEABLE_131 holds 16842964 and then the pair 2130903124 and 2130903125. 16842964 also
     * starts STYLEABLE_11 and STYLEABLE_69.
     */
    public static final int[] STYLEABLE_131 = {
        16842964, 2130903124, 2130903125
    };
    public static final int[] STYLEABLE_132 = {
        16842948
    };
    /**
     * STYLEABLE_133 is the last array: three entries, 16842960, 16842994 and 16842995, at
     * positions 0 to 2.
     */
    public static final int[] STYLEABLE_133 = {
        16842960, 16842994, 16842995
    };
}
