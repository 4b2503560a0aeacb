package tax.pdf.form;

/**
 * Java runs these field initialisers after the superclass constructor returns and before the
 * constructor body below. Every member is therefore already built when it is added, but
 * FormPageWriter's own constructor cannot see any of them.
 */
public class Schedule4Fields extends FormPageWriter {
    /**
     * The first argument of every field constructor is a string key starting with fld_, and for
     * most NumberField declarations it is the only argument that differs. The two text fields pass
     * different second values: 256 here and 20 for businessNumber.
     */
    TextField corporationName = new TextField("fld_CorpName2", 256, 0x10147, 0xFFFFFFF);
    TextField businessNumber = new TextField("fld_BusiNumber", 20, 0x10131, 0xFFFFFFF);
    /**
     * Both date fields take a key and two int constants, with no length argument as TextField has.
     */
    DateField taxYearStart = new DateField("fld_TaxYearStart", 0x10184, 0xFFFFFFF);

    DateField taxYearEnd = new DateField("fld_TaxYearEnd", 0x10131, 0xFFFFFFF);

    /**
     * Every NumberField in the class passes the same pair of constants, 0x10000 and 0xFFFFFFF, so
     * adding one only needs a new key and Java name.
     */
    NumberField line1A = new NumberField("fld_1A", 0x10000, 0xFFFFFFF);
    NumberField line1B = new NumberField("fld_1B", 0x10000, 0xFFFFFFF);
    NumberField line1C = new NumberField("fld_1C", 0x10000, 0xFFFFFFF);
    /**
     * line090 sits between line1C and line1D both here and in the constructor, so registration
     * follows declaration order rather than the numeric order of the keys.
     */
    NumberField line090 = new NumberField("fld_090", 0x10000, 0xFFFFFFF);
    NumberField line1D = new NumberField("fld_1D", 0x10000, 0xFFFFFFF);
    NumberField line100 = new NumberField("fld_100", 0x10000, 0xFFFFFFF);


    /**
     * Each loss block declares nine fields lettered A to I, keyed fld_<letter>_<suffix>. The
     * blocks run nl, pe, ns, nb, on, mb, sk, ab, giving 72 loss fields in all.
     */
    NumberField newfoundlandLossA = new NumberField("fld_A_nl", 0x10000, 0xFFFFFFF);
    NumberField newfoundlandLossB = new NumberField("fld_B_nl", 0x10000, 0xFFFFFFF);
    NumberField newfoundlandLossC = new NumberField("fld_C_nl", 0x10000, 0xFFFFFFF);
    NumberField newfoundlandLossD = new NumberField("fld_D_nl", 0x10000, 0xFFFFFFF);
    NumberField newfoundlandLossE = new NumberField("fld_E_nl", 0x10000, 0xFFFFFFF);
    NumberField newfoundlandLossF = new NumberField("fld_F_nl", 0x10000, 0xFFFFFFF);
    NumberField newfoundlandLossG = new NumberField("fld_G_nl", 0x10000, 0xFFFFFFF);
    NumberField newfoundlandLossH = new NumberField("fld_H_nl", 0x10000, 0xFFFFFFF);
    NumberField newfoundlandLossI = new NumberField("fld_I_nl", 0x10000, 0xFFFFFFF);


    /**
     * A letter added to this block needs its own declaration and its own fields.add call, because
     * the blocks share no loop or table.
     */
    NumberField peiLossA = new NumberField("fld_A_pe", 0x10000, 0xFFFFFFF);
    NumberField peiLossB = new NumberField("fld_B_pe", 0x10000, 0xFFFFFFF);
    NumberField peiLossC = new NumberField("fld_C_pe", 0x10000, 0xFFFFFFF);
    NumberField peiLossD = new NumberField("fld_D_pe", 0x10000, 0xFFFFFFF);
    NumberField peiLossE = new NumberField("fld_E_pe", 0x10000, 0xFFFFFFF);
    NumberField peiLossF = new NumberField("fld_F_pe", 0x10000, 0xFFFFFFF);
    NumberField peiLossG = new NumberField("fld_G_pe", 0x10000, 0xFFFFFFF);
    NumberField peiLossH = new NumberField("fld_H_pe", 0x10000, 0xFFFFFFF);
    NumberField peiLossI = new NumberField("fld_I_pe", 0x10000, 0xFFFFFFF);


    NumberField novaScotiaLossA = new NumberField("fld_A_ns", 0x10000, 0xFFFFFFF);
    NumberField novaScotiaLossB = new NumberField("fld_B_ns", 0x10000, 0xFFFFFFF);
    NumberField novaScotiaLossC = new NumberField("fld_C_ns", 0x10000, 0xFFFFFFF);
    NumberField novaScotiaLossD = new NumberField("fld_D_ns", 0x10000, 0xFFFFFFF);
    NumberField novaScotiaLossE = new NumberField("fld_E_ns", 0x10000, 0xFFFFFFF);
    NumberField novaScotiaLossF = new NumberField("fld_F_ns", 0x10000, 0xFFFFFFF);
    NumberField novaScotiaLossG = new NumberField("fld_G_ns", 0x10000, 0xFFFFFFF);
    NumberField novaScotiaLossH = new NumberField("fld_H_ns", 0x10000, 0xFFFFFFF);
    NumberField novaScotiaLossI = new NumberField("fld_I_ns", 0x10000, 0xFFFFFFF);


    /**
     * nb is the last of the four suffixes that later get only a 2023 credit group.
     */
    NumberField newBrunswickLossA = new NumberField("fld_A_nb", 0x10000, 0xFFFFFFF);
    NumberField newBrunswickLossB = new NumberField("fld_B_nb", 0x10000, 0xFFFFFFF);
    NumberField newBrunswickLossC = new NumberField("fld_C_nb", 0x10000, 0xFFFFFFF);
    NumberField newBrunswickLossD = new NumberField("fld_D_nb", 0x10000, 0xFFFFFFF);
    NumberField newBrunswickLossE = new NumberField("fld_E_nb", 0x10000, 0xFFFFFFF);
    NumberField newBrunswickLossF = new NumberField("fld_F_nb", 0x10000, 0xFFFFFFF);
    NumberField newBrunswickLossG = new NumberField("fld_G_nb", 0x10000, 0xFFFFFFF);
    NumberField newBrunswickLossH = new NumberField("fld_H_nb", 0x10000, 0xFFFFFFF);
    NumberField newBrunswickLossI = new NumberField("fld_I_nb", 0x10000, 0xFFFFFFF);


    /**
     * on is the first of the four suffixes (on, mb, sk, ab) that later also get 2021 and 2022
     * credit fields. In the loss block it matches the other seven exactly.
     */
    NumberField ontarioLossA = new NumberField("fld_A_on", 0x10000, 0xFFFFFFF);
    NumberField ontarioLossB = new NumberField("fld_B_on", 0x10000, 0xFFFFFFF);
    NumberField ontarioLossC = new NumberField("fld_C_on", 0x10000, 0xFFFFFFF);
    NumberField ontarioLossD = new NumberField("fld_D_on", 0x10000, 0xFFFFFFF);
    NumberField ontarioLossE = new NumberField("fld_E_on", 0x10000, 0xFFFFFFF);
    NumberField ontarioLossF = new NumberField("fld_F_on", 0x10000, 0xFFFFFFF);
    NumberField ontarioLossG = new NumberField("fld_G_on", 0x10000, 0xFFFFFFF);
    NumberField ontarioLossH = new NumberField("fld_H_on", 0x10000, 0xFFFFFFF);
    NumberField ontarioLossI = new NumberField("fld_I_on", 0x10000, 0xFFFFFFF);

    NumberField manitobaLossA = new NumberField("fld_A_mb", 0x10000, 0xFFFFFFF);
    NumberField manitobaLossB = new NumberField("fld_B_mb", 0x10000, 0xFFFFFFF);
    NumberField manitobaLossC = new NumberField("fld_C_mb", 0x10000, 0xFFFFFFF);
    NumberField manitobaLossD = new NumberField("fld_D_mb", 0x10000, 0xFFFFFFF);
    NumberField manitobaLossE = new NumberField("fld_E_mb", 0x10000, 0xFFFFFFF);
    NumberField manitobaLossF = new NumberField("fld_F_mb", 0x10000, 0xFFFFFFF);
    NumberField manitobaLossG = new NumberField("fld_G_mb", 0x10000, 0xFFFFFFF);
    NumberField manitobaLossH = new NumberField("fld_H_mb", 0x10000, 0xFFFFFFF);
    NumberField manitobaLossI = new NumberField("fld_I_mb", 0x10000, 0xFFFFFFF);


    NumberField saskatchewanLossA = new NumberField("fld_A_sk", 0x10000, 0xFFFFFFF);
    NumberField saskatchewanLossB = new NumberField("fld_B_sk", 0x10000, 0xFFFFFFF);
    NumberField saskatchewanLossC = new NumberField("fld_C_sk", 0x10000, 0xFFFFFFF);
    NumberField saskatchewanLossD = new NumberField("fld_D_sk", 0x10000, 0xFFFFFFF);
    NumberField saskatchewanLossE = new NumberField("fld_E_sk", 0x10000, 0xFFFFFFF);
    NumberField saskatchewanLossF = new NumberField("fld_F_sk", 0x10000, 0xFFFFFFF);
    NumberField saskatchewanLossG = new NumberField("fld_G_sk", 0x10000, 0xFFFFFFF);
    NumberField saskatchewanLossH = new NumberField("fld_H_sk", 0x10000, 0xFFFFFFF);
    NumberField saskatchewanLossI = new NumberField("fld_I_sk", 0x10000, 0xFFFFFFF);

    NumberField albertaLossA = new NumberField("fld_A_ab", 0x10000, 0xFFFFFFF);
    NumberField albertaLossB = new NumberField("fld_B_ab", 0x10000, 0xFFFFFFF);
    NumberField albertaLossC = new NumberField("fld_C_ab", 0x10000, 0xFFFFFFF);
    NumberField albertaLossD = new NumberField("fld_D_ab", 0x10000, 0xFFFFFFF);
    NumberField albertaLossE = new NumberField("fld_E_ab", 0x10000, 0xFFFFFFF);
    NumberField albertaLossF = new NumberField("fld_F_ab", 0x10000, 0xFFFFFFF);
    NumberField albertaLossG = new NumberField("fld_G_ab", 0x10000, 0xFFFFFFF);
    NumberField albertaLossH = new NumberField("fld_H_ab", 0x10000, 0xFFFFFFF);
    NumberField albertaLossI = new NumberField("fld_I_ab", 0x10000, 0xFFFFFFF);

    NumberField days1 = new NumberField("fld_days1", 0x10000, 0xFFFFFFF);
    NumberField line10A = new NumberField("fld_10A", 0x10000, 0xFFFFFFF);
    NumberField totalDays = new NumberField("fld_totaldays", 0x10000, 0xFFFFFFF);
    NumberField days2 = new NumberField("fld_days2", 0x10000, 0xFFFFFFF);
    NumberField line10B = new NumberField("fld_10B", 0x10000, 0xFFFFFFF);
    NumberField days3 = new NumberField("fld_days3", 0x10000, 0xFFFFFFF);
    NumberField line10C = new NumberField("fld_10C", 0x10000, 0xFFFFFFF);


    /**
     * Each of the nl, pe, ns and nb credit groups holds one 2023 triple, keyed fld_2023_C,
     * fld_2023_AorI and fld_2023_credit with the province suffix. The triple is followed by one
     * line field numbered 150, 160, 170 or 180.
     */
    NumberField newfoundland2023C = new NumberField("fld_2023_C_nl", 0x10000, 0xFFFFFFF);
    NumberField newfoundland2023AorI = new NumberField("fld_2023_AorI_nl", 0x10000, 0xFFFFFFF);
    NumberField newfoundland2023Credit = new NumberField("fld_2023_credit_nl", 0x10000, 0xFFFFFFF);
    NumberField line150 = new NumberField("fld_150", 0x10000, 0xFFFFFFF);


    /**
     * The Java names start with pei, while the PDF names keep the plain _pe suffix used by the loss
     * block.
     */
    NumberField pei2023C = new NumberField("fld_2023_C_pe", 0x10000, 0xFFFFFFF);
    NumberField pei2023AorI = new NumberField("fld_2023_AorI_pe", 0x10000, 0xFFFFFFF);
    NumberField pei2023Credit = new NumberField("fld_2023_credit_pe", 0x10000, 0xFFFFFFF);
    NumberField line160 = new NumberField("fld_160", 0x10000, 0xFFFFFFF);


    NumberField novaScotia2023C = new NumberField("fld_2023_C_ns", 0x10000, 0xFFFFFFF);
    NumberField novaScotia2023AorI = new NumberField("fld_2023_AorI_ns", 0x10000, 0xFFFFFFF);
    NumberField novaScotia2023Credit = new NumberField("fld_2023_credit_ns", 0x10000, 0xFFFFFFF);
    NumberField line170 = new NumberField("fld_170", 0x10000, 0xFFFFFFF);


    NumberField newBrunswick2023C = new NumberField("fld_2023_C_nb", 0x10000, 0xFFFFFFF);
    NumberField newBrunswick2023AorI = new NumberField("fld_2023_AorI_nb", 0x10000, 0xFFFFFFF);
    NumberField newBrunswick2023Credit = new NumberField("fld_2023_credit_nb", 0x10000, 0xFFFFFFF);
    NumberField line180 = new NumberField("fld_180", 0x10000, 0xFFFFFFF);


    /**
     * The on, mb, sk and ab groups carry three triples instead of one. The first key uses letter A
     * for 2021, B for 2022 and C for 2023, and each is followed by the AorI and credit keys for
     * the same year.
     */
    NumberField ontario2021A = new NumberField("fld_2021_A_on", 0x10000, 0xFFFFFFF);
    NumberField ontario2021AorI = new NumberField("fld_2021_AorI_on", 0x10000, 0xFFFFFFF);
    NumberField ontario2021Credit = new NumberField("fld_2021_credit_on", 0x10000, 0xFFFFFFF);

    NumberField ontario2022B = new NumberField("fld_2022_B_on", 0x10000, 0xFFFFFFF);
    NumberField ontario2022AorI = new NumberField("fld_2022_AorI_on", 0x10000, 0xFFFFFFF);
    NumberField ontario2022Credit = new NumberField("fld_2022_credit_on", 0x10000, 0xFFFFFFF);

    NumberField ontario2023C = new NumberField("fld_2023_C_on", 0x10000, 0xFFFFFFF);
    NumberField ontario2023AorI = new NumberField("fld_2023_AorI_on", 0x10000, 0xFFFFFFF);
    NumberField ontario2023Credit = new NumberField("fld_2023_credit_on", 0x10000, 0xFFFFFFF);

    /**
     * The group's line field comes after all three year triples, so each of these four groups has
     * ten fields, with line fields numbered 200, 210, 220 and 230.
     */
    NumberField line200 = new NumberField("fld_200", 0x10000, 0xFFFFFFF);


    NumberField manitoba2021A = new NumberField("fld_2021_A_mb", 0x10000, 0xFFFFFFF);
    NumberField manitoba2021AorI = new NumberField("fld_2021_AorI_mb", 0x10000, 0xFFFFFFF);
    NumberField manitoba2021Credit = new NumberField("fld_2021_credit_mb", 0x10000, 0xFFFFFFF);

    NumberField manitoba2022B = new NumberField("fld_2022_B_mb", 0x10000, 0xFFFFFFF);
    NumberField manitoba2022AorI = new NumberField("fld_2022_AorI_mb", 0x10000, 0xFFFFFFF);
    NumberField manitoba2022Credit = new NumberField("fld_2022_credit_mb", 0x10000, 0xFFFFFFF);

    NumberField manitoba2023C = new NumberField("fld_2023_C_mb", 0x10000, 0xFFFFFFF);
    NumberField manitoba2023AorI = new NumberField("fld_2023_AorI_mb", 0x10000, 0xFFFFFFF);
    NumberField manitoba2023Credit = new NumberField("fld_2023_credit_mb", 0x10000, 0xFFFFFFF);

    NumberField line210 = new NumberField("fld_210", 0x10000, 0xFFFFFFF);



    NumberField saskatchewan2021A = new NumberField("fld_2021_A_sk", 0x10000, 0xFFFFFFF);
    NumberField saskatchewan2021AorI = new NumberField("fld_2021_AorI_sk", 0x10000, 0xFFFFFFF);
    NumberField saskatchewan2021Credit = new NumberField("fld_2021_credit_sk", 0x10000, 0xFFFFFFF);

    NumberField saskatchewan2022B = new NumberField("fld_2022_B_sk", 0x10000, 0xFFFFFFF);
    NumberField saskatchewan2022AorI = new NumberField("fld_2022_AorI_sk", 0x10000, 0xFFFFFFF);
    NumberField saskatchewan2022Credit = new NumberField("fld_2022_credit_sk", 0x10000, 0xFFFFFFF);

    NumberField saskatchewan2023C = new NumberField("fld_2023_C_sk", 0x10000, 0xFFFFFFF);
    NumberField saskatchewan2023AorI = new NumberField("fld_2023_AorI_sk", 0x10000, 0xFFFFFFF);
    NumberField saskatchewan2023Credit = new NumberField("fld_2023_credit_sk", 0x10000, 0xFFFFFFF);

    NumberField line220 = new NumberField("fld_220", 0x10000, 0xFFFFFFF);

    /**
     * The Alberta group has no blank lines between its triples but holds the same ten fields in
     * the same order as the other three.
     */
    NumberField alberta2021A = new NumberField("fld_2021_A_ab", 0x10000, 0xFFFFFFF);
    NumberField alberta2021AorI = new NumberField("fld_2021_AorI_ab", 0x10000, 0xFFFFFFF);
    NumberField alberta2021Credit = new NumberField("fld_2021_credit_ab", 0x10000, 0xFFFFFFF);

    NumberField alberta2022B = new NumberField("fld_2022_B_ab", 0x10000, 0xFFFFFFF);
    NumberField alberta2022AorI = new NumberField("fld_2022_AorI_ab", 0x10000, 0xFFFFFFF);
    NumberField alberta2022Credit = new NumberField("fld_2022_credit_ab", 0x10000, 0xFFFFFFF);
    NumberField alberta2023C = new NumberField("fld_2023_C_ab", 0x10000, 0xFFFFFFF);
    NumberField alberta2023AorI = new NumberField("fld_2023_AorI_ab", 0x10000, 0xFFFFFFF);
    NumberField alberta2023Credit = new NumberField("fld_2023_credit_ab", 0x10000, 0xFFFFFFF);
    NumberField line230 = new NumberField("fld_230", 0x10000, 0xFFFFFFF);

    /**
     * The closing lines are declared and registered with line395 ahead of line350, so list
     * position does not follow the numeric order of these keys.
     */
    NumberField line395 = new NumberField("fld_395", 0x10000, 0xFFFFFFF);
    NumberField line350 = new NumberField("fld_350", 0x10000, 0xFFFFFFF);
    NumberField line360 = new NumberField("fld_360", 0x10000, 0xFFFFFFF);
    NumberField line370 = new NumberField("fld_370", 0x10000, 0xFFFFFFF);
    NumberField line380 = new NumberField("fld_380", 0x10000, 0xFFFFFFF);
    NumberField line400 = new NumberField("fld_400", 0x10000, 0xFFFFFFF);
    NumberField line410 = new NumberField("fld_410", 0x10000, 0xFFFFFFF);
    NumberField line420 = new NumberField("fld_420", 0x10000, 0xFFFFFFF);
    NumberField line430 = new NumberField("fld_430", 0x10000, 0xFFFFFFF);
    NumberField line475 = new NumberField("fld_475", 0x10000, 0xFFFFFFF);
    /**
     * line495 is the last member declared and the last one registered.
     */
    NumberField line495 = new NumberField("fld_495", 0x10000, 0xFFFFFFF);

    public Schedule4Fields() {
        fields.add(this.corporationName);
        fields.add(this.businessNumber);
        fields.add(this.taxYearStart);
        fields.add(this.taxYearEnd);
        fields.add(this.line1A);
        fields.add(this.line1B);
        fields.add(this.line1C);
        fields.add(this.line090);
        fields.add(this.line1D);
        fields.add(this.line100);

        fields.add(this.newfoundlandLossA);
        fields.add(this.newfoundlandLossB);
        fields.add(this.newfoundlandLossC);
        fields.add(this.newfoundlandLossD);
        fields.add(this.newfoundlandLossE);
        fields.add(this.newfoundlandLossF);
        fields.add(this.newfoundlandLossG);
        fields.add(this.newfoundlandLossH);
        fields.add(this.newfoundlandLossI);
        fields.add(this.peiLossA);
        fields.add(this.peiLossB);
        fields.add(this.peiLossC);
        fields.add(this.peiLossD);
        fields.add(this.peiLossE);
        fields.add(this.peiLossF);
        fields.add(this.peiLossG);
        fields.add(this.peiLossH);
        fields.add(this.peiLossI);
        fields.add(this.novaScotiaLossA);
        fields.add(this.novaScotiaLossB);
        fields.add(this.novaScotiaLossC);
        fields.add(this.novaScotiaLossD);
        fields.add(this.novaScotiaLossE);
        fields.add(this.novaScotiaLossF);
        fields.add(this.novaScotiaLossG);
        fields.add(this.novaScotiaLossH);
        fields.add(this.novaScotiaLossI);
        fields.add(this.newBrunswickLossA);
        fields.add(this.newBrunswickLossB);
        fields.add(this.newBrunswickLossC);
        fields.add(this.newBrunswickLossD);
        fields.add(this.newBrunswickLossE);
        fields.add(this.newBrunswickLossF);
        fields.add(this.newBrunswickLossG);
        fields.add(this.newBrunswickLossH);
        fields.add(this.newBrunswickLossI);
        // Ontario's nine loss fields take positions 47 to 55, after four earlier suffixes of nine
        // each (10 + 36 = 46).
        fields.add(this.ontarioLossA);
        fields.add(this.ontarioLossB);
        fields.add(this.ontarioLossC);
        fields.add(this.ontarioLossD);
        fields.add(this.ontarioLossE);
        fields.add(this.ontarioLossF);
        fields.add(this.ontarioLossG);
        fields.add(this.ontarioLossH);
        fields.add(this.ontarioLossI);
        fields.add(this.manitobaLossA);
        fields.add(this.manitobaLossB);
        fields.add(this.manitobaLossC);
        fields.add(this.manitobaLossD);
        fields.add(this.manitobaLossE);
        fields.add(this.manitobaLossF);
        fields.add(this.manitobaLossG);
        fields.add(this.manitobaLossH);
        fields.add(this.manitobaLossI);
        fields.add(this.saskatchewanLossA);
        fields.add(this.saskatchewanLossB);
        fields.add(this.saskatchewanLossC);
        fields.add(this.saskatchewanLossD);
        fields.add(this.saskatchewanLossE);
        fields.add(this.saskatchewanLossF);
        fields.add(this.saskatchewanLossG);
        fields.add(this.saskatchewanLossH);
        fields.add(this.saskatchewanLossI);
        fields.add(this.albertaLossA);
        fields.add(this.albertaLossB);
        fields.add(this.albertaLossC);
        fields.add(this.albertaLossD);
        fields.add(this.albertaLossE);
        fields.add(this.albertaLossF);
        fields.add(this.albertaLossG);
        fields.add(this.albertaLossH);
        fields.add(this.albertaLossI);

        fields.add(this.days1);
        fields.add(this.line10A);

        fields.add(this.totalDays);
        fields.add(this.days2);
        fields.add(this.line10B);

        fields.add(this.days3);
        fields.add(this.line10C);


        // The single-year credit groups come next, four fields each: the C key, AorI, credit, then
        // the group's line field, covering positions 90 to 105.
        fields.add(this.newfoundland2023C);
        fields.add(this.newfoundland2023AorI);
        fields.add(this.newfoundland2023Credit);
        fields.add(this.line150);


        fields.add(this.pei2023C);
        fields.add(this.pei2023AorI);
        fields.add(this.pei2023Credit);
        fields.add(this.line160);

        fields.add(this.novaScotia2023C);
        fields.add(this.novaScotia2023AorI);
        fields.add(this.novaScotia2023Credit);
        fields.add(this.line170);

        fields.add(this.newBrunswick2023C);
        fields.add(this.newBrunswick2023AorI);
        fields.add(this.newBrunswick2023Credit);
        fields.add(this.line180);

        // The Ontario group adds its 2021, 2022 and 2023 triples before line200, ten calls in all,
        // and the Manitoba, Saskatchewan and Alberta groups below repeat this shape.
        fields.add(this.ontario2021A);
        fields.add(this.ontario2021AorI);
        fields.add(this.ontario2021Credit);

        fields.add(this.ontario2022B);
        fields.add(this.ontario2022AorI);
        fields.add(this.ontario2022Credit);

        fields.add(this.ontario2023C);
        fields.add(this.ontario2023AorI);
        fields.add(this.ontario2023Credit);

        fields.add(this.line200);


        fields.add(this.manitoba2021A);
        fields.add(this.manitoba2021AorI);
        fields.add(this.manitoba2021Credit);

        fields.add(this.manitoba2022B);
        fields.add(this.manitoba2022AorI);
        fields.add(this.manitoba2022Credit);

        fields.add(this.manitoba2023C);
        fields.add(this.manitoba2023AorI);
        fields.add(this.manitoba2023Credit);

        fields.add(this.line210);



        fields.add(this.saskatchewan2021A);
        fields.add(this.saskatchewan2021AorI);
        fields.add(this.saskatchewan2021Credit);

        fields.add(this.saskatchewan2022B);
        fields.add(this.saskatchewan2022AorI);
        fields.add(this.saskatchewan2022Credit);

        fields.add(this.saskatchewan2023C);
        fields.add(this.saskatchewan2023AorI);
        fields.add(this.saskatchewan2023Credit);

        fields.add(this.line220);


        // Alberta's ten fields end at position 145 (105 + 40), the last of the credit groups.
        fields.add(this.alberta2021A);
        fields.add(this.alberta2021AorI);
        fields.add(this.alberta2021Credit);

        fields.add(this.alberta2022B);
        fields.add(this.alberta2022AorI);
        fields.add(this.alberta2022Credit);

        fields.add(this.alberta2023C);
        fields.add(this.alberta2023AorI);
        fields.add(this.alberta2023Credit);

        fields.add(this.line230);

        // The eleven closing fields are appended last, at positions 146 to 156, with line395 first
        // as in the declarations.
        fields.add(this.line395);
        fields.add(this.line350);
        fields.add(this.line360);
        fields.add(this.line370);
        fields.add(this.line380);
        fields.add(this.line400);
        fields.add(this.line410);
        fields.add(this.line420);
        fields.add(this.line430);
        fields.add(this.line475);
        fields.add(this.line495);
    }
}
