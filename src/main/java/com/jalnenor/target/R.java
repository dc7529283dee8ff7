package com.jalnenor.target;

public final class R {
    public static final class anim {
        public static final int anim_in=0x7f040000;
        public static final int anim_out=0x7f040001;
        public static final int slide_down=0x7f040002;
        public static final int slide_up=0x7f040003;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int antimicrobianos=0x7f020000;
        public static final int antimicrobianos_over=0x7f020001;
        public static final int bg_home=0x7f020002;
        public static final int bg_navbar=0x7f020003;
        public static final int bg_target_navegacao=0x7f020004;
        public static final int border_bottom=0x7f020005;
        public static final int btn_antimicrobianos=0x7f020006;
        public static final int btn_cachorro=0x7f020007;
        public static final int btn_cachorro_ativo=0x7f020008;
        public static final int btn_canina=0x7f020009;
        public static final int btn_entenda_target=0x7f02000a;
        public static final int btn_felina=0x7f02000b;
        public static final int btn_gato=0x7f02000c;
        public static final int btn_gato_ativo=0x7f02000d;
        public static final int btn_localizacao_infeccao=0x7f02000e;
        public static final int btn_notas=0x7f02000f;
        public static final int canina_img=0x7f020010;
        public static final int felina_img=0x7f020011;
        public static final int ic_launcher=0x7f020012;
        public static final int ic_launcher_=0x7f020013;
        public static final int imgbtn_canina=0x7f020014;
        public static final int imgbtn_felina=0x7f020015;
        public static final int localizacao=0x7f020016;
        public static final int localizacao_over=0x7f020017;
        public static final int mais=0x7f020018;
        public static final int menos=0x7f020019;
        public static final int notas=0x7f02001a;
        public static final int notas_over=0x7f02001b;
        public static final int nova_nota=0x7f02001c;
        public static final int repeat_bg_navbar=0x7f02001d;
        public static final int repeat_bg_target=0x7f02001e;
        public static final int target=0x7f02001f;
        public static final int target_navegacao=0x7f020020;
        public static final int target_over=0x7f020021;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f090021;
        public static final int LinearLayout2=0x7f090011;
        public static final int LinearLayout3=0x7f090010;
        public static final int LinearLayout4=0x7f09001d;
        public static final int LinearLayout5=0x7f09001f;
        public static final int action_excluir=0x7f090024;
        public static final int action_settings=0x7f090025;
        public static final int btn_antimicrobianos=0x7f09001e;
        public static final int btn_canina=0x7f090013;
        public static final int btn_entenda_target=0x7f09001b;
        public static final int btn_felina=0x7f090012;
        public static final int btn_localizacao_infeccao=0x7f09001c;
        public static final int btn_notas=0x7f090020;
        public static final int btn_novaNota=0x7f090014;
        public static final int button1=0x7f09000f;
        public static final int canina_felina=0x7f090002;
        public static final int editTextNota=0x7f09000e;
        public static final int excluiNota=0x7f090023;
        public static final int imageView1=0x7f090017;
        public static final int imagemview=0x7f090019;
        public static final int imgCanina=0x7f090007;
        public static final int imgFelina=0x7f090008;
        public static final int listView1=0x7f090009;
        public static final int navbar=0x7f090004;
        public static final int nova_nota=0x7f09000c;
        public static final int realtabcontent=0x7f090015;
        public static final int rlTarget=0x7f090000;
        public static final int scrollView1=0x7f090003;
        public static final int text=0x7f090018;
        public static final int textViewCategoria=0x7f090016;
        public static final int topbar=0x7f090001;
        public static final int txtApoio=0x7f090006;
        public static final int txtBaytril=0x7f090005;
        public static final int txtConteudo=0x7f09000b;
        public static final int txtTitulo=0x7f090022;
        public static final int txtTituloDestaque=0x7f09000a;
        public static final int viewsubmenu=0x7f09001a;
        public static final int webView=0x7f09000d;
    }
    public static final class layout {
        public static final int activity_localizacao=0x7f030000;
        public static final int activity_localizacao_canina=0x7f030001;
        public static final int activity_notas=0x7f030002;
        public static final int activity_target=0x7f030003;
        public static final int activity_web_view=0x7f030004;
        public static final int add_notas_layout=0x7f030005;
        public static final int canina_felina=0x7f030006;
        public static final int exclui_nota_layout=0x7f030007;
        public static final int frag_layout=0x7f030008;
        public static final int header_categoria=0x7f030009;
        public static final int home_layout=0x7f03000a;
        public static final int listviewitem_target=0x7f03000b;
        public static final int navbar=0x7f03000c;
        public static final int nova_nota_layout=0x7f03000d;
        public static final int splash=0x7f03000e;
        public static final int topbar=0x7f03000f;
        public static final int visualiza_nota_layout=0x7f030010;
    }
    public static final class menu {
        public static final int target=0x7f080000;
        public static final int web_view=0x7f080001;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
        public static final int stringSalvar=0x7f060005;
        public static final int title_activity_web_view=0x7f060003;
        public static final int txtLocalizacao=0x7f060004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int ListText=0x7f070002;
        public static final int textoQuandoFazer=0x7f070003;
    }
}
