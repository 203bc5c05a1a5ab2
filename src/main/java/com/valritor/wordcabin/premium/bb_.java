/*
 * Holds the game's global settings and the two entry points that prepare shared static state.
 * bbInit gives start values to statics across many classes: frame rates, graphics, audio and input
 * handles, JSON and Base64 settings, per-language UI text, colour and slice tables, store links
 * and tweening constants. bbMain sets the normal frame rate to 30, creates the game activity and
 * calls c_Data.m_loadData. Per-language arrays share the index order of
 * bb_director.g_langCodesLong, so entries at the same position belong to the same language.
 * g_makeWindowsStoreUrl is a standalone helper that turns an app id into a store link.
 */
package com.valritor.wordcabin.premium;

class bb_{
	static String g_MUSIC_FILE;
	/**
	 * Sound ids for UI buttons, hints and correct words; bbInit sets them to 0, 6 and 9.
	 */
	static int g_SOUND_FOR_UI_BUTTONS;
	static int g_SOUND_FOR_HINT;
	static int g_SOUND_FOR_CORRECT_WORD;
	/**
	 * Starts false in bbInit.
	 */
	static boolean g_isPayingUser;
	/**
	 * bbInit starts the countdown at 7 and the frequency at 10.
	 */
	static int g_interstitialCountdown;
	static int g_interstitialFrequency;
	/**
	 * bbInit starts the mode at 0 and the shown flag at false.
	 */
	static int g_ratingInvitationMode;
	static boolean g_ratingInvitationShown;
	static c_AdManager g_adManager;
	public static String g_makeWindowsStoreUrl(String t_appId,boolean t_forReview){
		// indexOf returns -1 when no hyphen occurs from position 0 onward.
		if(t_appId.indexOf("-",0)!=-1){
			if(t_forReview){
				return "zune:reviewapp?appid="+t_appId;
			}else{
				return "zune:navigate?appId="+t_appId;
			}
		}else{
			return "https://www.microsoft.com/store/apps/"+t_appId;
		}
	}
	static c_BitmapFont g_thinFont;
	/**
	 * Nine-entry table that bbInit fills in parallel with g_packageId, so both are read with the
	 * same store index.
	 */
	static String[] g_marketUriBase;
	static String[] g_packageId;
	/**
	 * Sets a frame rate of 30, which replaces the 60 written by bbInit if bbInit ran first. It
	 * then creates the activity and loads game data, and always returns 0.
	 */
	public static int bbMain(){
		bb_director.g_NORMAL_FPS=30;
		bb_director.g_activity=new c_GameActivity().m_GameActivity_new();
		c_Data.m_loadData();
		return 0;
	}
	/**
	 * Assigns every listed static its start value and always returns 0. Handles such as the
	 * graphics, audio and input devices are set to null here, so they hold nothing until other
	 * code assigns them.
	 */
	public static int bbInit(){
		bb_director.g_NORMAL_FPS=60;
		bb_app.g__app=null;
		bb_app.g__delegate=null;
		bb_app.g__game=BBGame.Game();
		bb_director.g_activity=null;
		// A single shared token built with -1 and null, kept in m_reusableToken.
		c_JSONToken.m_reusableToken=(new c_JSONToken().m_JSONToken_new(-1,null));
		bb_director.g_sharedPreferences=c_SharedPreferences.m_init();
		c_Base64.m_toInt=bb_std_lang.emptyIntArray;
		// The standard 64-character Base64 alphabet, with '+' and '/' as the last two symbols.
		c_Base64.m_ALPHABET="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
		c_XORCipher.m_key="30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
		c_Data.m_data=null;
		bb_director.g_uiLanguageId=-1;
		c_Data.m_langPack=null;
		bb_graphics.g_device=null;
		bb_graphics.g_context=new c_GraphicsContext().m_GraphicsContext_new();
		c_Image.m_DefaultFlags=0;
		bb_audio.g_device=null;
		bb_input.g_device=null;
		bb_app.g__devWidth=0;
		bb_app.g__devHeight=0;
		bb_app.g__displayModes=new c_DisplayMode[0];
		bb_app.g__desktopMode=null;
		bb_graphics.g_renderDevice=null;
		c_JSONData.m_humanReadable=false;
		c_JSONData.m_tabCount=0;
		bb_app.g__updateRate=0;
		bb_director.g_soundManager=null;
		c_JSONData.m_escapeUnicode=true;
		c_JSONData.m_escapeForwardSlash=true;
		bb_director.g_scrollThreshold=0.0f;
		bb_director.g_activeScene=null;
		bb_director.g_PAUSED_FPS=4;
		bb_director.g_invalidated=false;
		// The scene stack starts as a new empty list, with no active scene.
		bb_director.g_sceneStack=new c_ArrayList().m_ArrayList_new();
		bb_asyncevent.g__current=null;
		bb_asyncevent.g__sources=new c_Stack2().m_Stack_new();
		c_Stack2.m_NIL=null;
		bb_director.g_onlyDrawInvalidated=false;
		g_ratingInvitationMode=0;
		// A fixed seed makes the random sequence the same on every start until the seed is
		// changed.
		bb_random.g_Seed=1234;
		g_MUSIC_FILE="";
		g_isPayingUser=false;
		bb_collections.g_DEFAULT_COMPARATOR=new c_DefaultComparator().m_DefaultComparator_new();
		bb_director.g_imagePool=new c_ImagePool().m_ImagePool_new();
		// A 1 marks an active language, in g_langCodesLong order. Index 4 ("pt") is 0 here and
		// also has a level count of 0 further down.
		c_Data.m_langActive=new int[]{1,1,1,1,0,1,0,0,0,0};
		bb_director.g_langCodesLong=new String[]{"en","fr","ru","es","pt","de","it","zh","ja","ko"};
		c_UIGraphics.m_SAFE_MARGINS=bb_std_lang.emptyFloatArray;
		// Language names in their own scripts, in the same order as the code arrays.
		c_UIText.m_language=new String[]{"English","Français","Русский","Español","Português","Deutsch","Italiano","中文","日本語","한국어"};
		// Colours are RGB triples from 0 to 255.
		c_UIGraphics.m_COLOR_BLACK=new int[]{0,0,0};
		c_ImageManager.m_BTN_BG_SLICES=new int[]{81,94,106,76};
		c_UIGraphics.m_COLOR_WHITE=new int[]{255,255,255};
		bb_textmanager.g_FONT_HEIGHT_MULTIPLIER=1.0f;
		bb_uigraphics.g_smallFont=null;
		bb_.g_thinFont=null;
		bb_uigraphics.g_boldFont=null;
		c_Data.m_puzzles=new c_StringMap3().m_StringMap_new();
		bb_director.g_langCodesShort=new String[]{"e","f","r","s","p","g","i","c","j","k"};
		// Levels per language, following the same index as m_langActive: 45 for each active
		// language and 0 otherwise.
		c_Data.m_LEVEL_COUNT=new int[]{45,45,45,45,0,45,0,0,0,0};
		c_UIText.m_play=new String[]{"PLAY","JOUER","ИГРАТЬ","JUGAR","JOGAR","SPIEL","GIOCARE","玩","遊ぶ","플레이"};
		c_UIText.m_level=new String[]{"level","niveau","уровень","nivel","nível","Ebene","livello","等级","レベル","레벨"};
		c_ImageManager.m_COLOR_LEVEL_CHOOSER_NUMBER=new int[]{0,255,255};
		// The last three entries, for zh, ja and ko, are empty strings.
		c_UIText.m_settings=new String[]{"SETTINGS","PARAMÈTRES","НАСТРОЙКИ","CONFIGURACIÓN","CONFIGURAÇÃO","EINSTELLUNGEN","IMPOSTAZIONI","","",""};
		c_ImageManager.m_BG_DIALOG_HEADER_SLICES=new int[]{188,207};
		c_ImageManager.m_COLOR_BROWN_LIGHTEST=new int[]{250,228,178};
		// Colour aliases refer to the same array object, so changing an element through one name
		// also changes it for the other.
		c_ImageManager.m_COLOR_DIALOG_HEADER_TEXT=c_ImageManager.m_COLOR_BROWN_LIGHTEST;
		c_ImageManager.m_BG_DIALOG_SLICES=new int[]{65,72,50,102};
		c_ImageManager.m_COLOR_DEEPER_BLUE=new int[]{26,59,108};
		c_ImageManager.m_COLOR_DLG_TEXT=c_ImageManager.m_COLOR_DEEPER_BLUE;
		c_UIText.m_soundVolume=new String[]{"Sound volume","Volume du son","Громкость звука","Volumen de sonido","Volume do som","Lautstärke","Volume del suono","","",""};
		c_ImageManager.m_COLOR_MEDIUM_BLUE=new int[]{64,145,186};
		c_ImageManager.m_COLOR_SLIDER_GROOVE_SHADE=c_ImageManager.m_COLOR_MEDIUM_BLUE;
		c_UIText.m_musicVolume=new String[]{"Music volume","Volume de la musique","Громкость музыки","Volumen de la música","Volume da música","Musiklautstärke","Volume della musica","","",""};
		bb_.g_SOUND_FOR_UI_BUTTONS=0;
		c_UIText.m_loading=new String[]{"please wait","chargement en cours","подождите пожалуйста","espere por favor","aguarde por favor","bitte warten","attendere prego","请稍候","お待ちください","잠시 기다려 주십시오"};
		c_ImageManager.m_COLOR_WORD_DISPLAY_TEXT=new int[]{253,248,223};
		c_UIText.m_hint=new String[]{"hint","indice","подсказка","pista","pista","Hinweis","indizio","提示","ヒント","힌트"};
		// Each language has three captions; the first two are identical and the third is the
		// shuffle action.
		c_TextManager.m_buttonCaptions=new String[][]{new String[]{"REVEAL","REVEAL","SHUFFLE"},new String[]{"DÉVOILER","DÉVOILER","MÉLANGER"},new String[]{"ПОКАЗАТЬ","ПОКАЗАТЬ","ПЕРЕТАСОВАТЬ"},new String[]{"REVELAR","REVELAR","MEZCLAR"},new String[]{"MOSTRAR","MOSTRAR","MISTURAR"},new String[]{"ZEIGEN","ZEIGEN","MISCHEN"},new String[]{"RIVELARE","RIVELARE","MESCOLARE"},new String[]{"显示","显示","重置"},new String[]{"表示する","表示する","シャッフルする"},new String[]{"표시하기","표시하기","섞기"}};
		c_ImageManager.m_BG_HEADER_AREA_HEADER_SLICES=new int[]{115,150,67,91};
		c_ImageManager.m_COLOR_DEEP_BROWN=new int[]{92,30,13};
		c_ImageManager.m_COLOR_LEVEL_COUNT_TEXT=c_ImageManager.m_COLOR_DEEP_BROWN;
		c_UIText.m_solved=new String[]{"solved","complété","решено","resuelto","resolvido","gelöst","risolto","已解答","解決済み","해결"};
		c_UIText.m_of=new String[]{"of","sur","из","de","de","von","di","/","の","의"};
		c_ImageManager.m_COLOR_COIN_COUNTER_TEXT=c_ImageManager.m_COLOR_DEEP_BROWN;
		// Coin balance a new player starts with.
		c_Data.m_START_COINS=1000;
		c_UIText.m_nextLevelUnlocked=new String[]{"next level is unlocked","le prochain niveau est maintenant débarré","следующий уровень теперь открыт","el próximo nivel ya está disponible","próximo nível está desbloqueado","nächste Stufe ist nun freigeschaltet","Il livello successivo è ora sbloccato","下一等级已解锁","次のレベルがアンロックされました","다음 레벨이 잠금해제됩니다."};
		c_TextManager.m_extraWords=new String[]{"Extra words","Mots supplémentaires","Дополнительные слова","Palabras adicionales","Palavras adicionais","Zusätzliche Wörter","Parole aggiuntive","","",""};
		c_TextManager.m_extraWordsInfo=new String[]{"Extra words will help you earn bonus coins.","Des mots supplémentaires vous aideront à gagner des pièces bonus.","Дополнительные слова помогут вам заработать бонусные монеты.","Las palabras adicionales te ayudarán a ganar monedas de bonificación.","Palavras adicionais ajudarão você a ganhar moedas de bônus.","Zusätzliche Wörter helfen Ihnen, Bonusmünzen zu erhalten.","Parole aggiuntive ti aiuteranno a guadagnare monete bonus.","","",""};
		c_Data.m_MAX_TYPE_RATIO=1.0f;
		// The float closest to one third; together with m_MAX_TYPE_RATIO it bounds the range from
		// 1/3 to 1.
		c_Data.m_MIN_TYPE_RATIO=0.33333334f;
		bb_.g_interstitialCountdown=7;
		bb_.g_interstitialFrequency=10;
		c_ImageManager.m_MITTS=new String[]{"images/mitt_right.png","images/mitt_left.png"};
		// Both mitt tables have two entries, matching m_MITTS: index 0 is the right mitt and index
		// 1 the left, with mirrored x offsets.
		c_Mitt.m_LOOP_OFFSET_X=new float[]{-0.3f,0.3f};
		c_Mitt.m_LETTER_BG_X=new float[]{0.42f,0.56f};
		c_ImageManager.m_COLOR_MITT_LETTERS=new int[]{203,17,0};
		c_ImageManager.m_COLOR_LETTER_TILE_TEXT=c_ImageManager.m_COLOR_DEEP_BROWN;
		bb_.g_adManager=null;
		// Index 7 holds the same zune:navigate prefix that g_makeWindowsStoreUrl returns for
		// hyphenated ids. Index 2 pairs with the package id at the same index in g_packageId.
		bb_.g_marketUriBase=new String[]{"","market://details?id=","amzn://apps/android?p=","market://details?id=","itms-apps://itunes.apple.com/app/id","com.bn.sdk.shop.details","","zune:navigate?appId=","samsungapps://ProductDetail/"};
		c_AdManager.m_dataURL="http://ads.example/ads/";
		bb_tweening.g_initialized=false;
		// Creates 31 empty slots, each null, with g_initialized false until the slots are filled.
		bb_tweening.g_TweenFunc=new c_Tweener[31];
		// Inner arrays differ in length, four or five phrases per language, so any random choice
		// has to use each row's own length.
		c_UIText.m_bravoText=new String[][]{new String[]{"Excellent!","Perfect!","Well done!","Good job!"},new String[]{"Excellent!","Parfait!","Félicitations!","Bravo!"},new String[]{"Отлично!","Замечательно!","Успех!","Браво!"},new String[]{"¡Excelente!","¡Correcto!","¡Perfecto!","¡Muy bien!","¡Qué bien!"},new String[]{"Excelente!","Correto!","Perfeito!","Muito bem!","Bravo!"},new String[]{"Ausgezeichnet!","Richtig!","Perfekt!","Gut gemacht!","Good job!"},new String[]{"Eccellente!","Perfetto!","Congratulazione!","Brava!"},new String[]{"太棒了！","完美！","很好！","不错！"},new String[]{"素晴らしい！","パーフェクト！","お見事！","よくできました！"},new String[]{"멋집니다!","완벽합니다!","잘했습니다!","우수합니다!"}};
		c_Data.m_levelBonus=new int[]{500};
		c_Streak.m_particlePool=new c_ArrayList9().m_ArrayList_new();
		c_Data.m_letterCost=new int[]{25};
		bb_.g_SOUND_FOR_HINT=6;
		bb_.g_SOUND_FOR_CORRECT_WORD=9;
		bb_.g_packageId=new String[]{"","","com.valritor.wordcabin.premium","com.valritor.wordcabin.premium","","","","",""};
		bb_.g_ratingInvitationShown=false;
		c_UIText.m_bonus=new String[]{"BONUS","BONUS","ПРИЗ","BONUS","BONUS","BONUS","BONUS","奖励","ボーナス","보너스"};
		c_UIText.m_rateInvitationStart=new String[]{"If you like this game,\nplease rate it","Si vous aimez ce jeu,\ns.v.p. donnez-nous votre opinion","Если игра понравилась, напиши отзыв","Si les gusta este juego, por favor, denos su opinión","Se você curte esse jogo, por favor avalie","Wenn Ihnen dieses Spiel spass macht, bewerten Sie es","Se ti piace questo gioco,\nper favore dacci il tuo commento","如果您喜欢这个游戏，\n请为它评分","このゲームをお楽しみいただけましたら、\n評価をお願いいたします","이 게임이 마음에 드시면, 평가해 주세요"};
		// %1 marks where the coin amount is placed in each translation.
		c_UIText.m_rateInvitationWithCoins=new String[]{"\nand receive\nextra %1 coins.","\net recevez\n%1 pièces de plus."," и получи %1 монет!"," y reciben %1 monedas suplementarias."," e receba %1 créditos extras."," und erhalten Sie %1 extra Münzen."," e ricevere un extra di %1 monete.","\n并获得额外的%1个硬币。","\n評価いただくと、\nコインを%1枚獲得していただけます"," 그리고 추가 %1개의 코인을 받을 수 있습니다."};
		c_UIText.m_rateInvitationFree=new String[]{".\nYour opinion matters!",".\nVotre opinion est important!",".\nТвое мнение очень важно!",".\n¡Su opinión es muy importante!",".\nSua opinião é importante!",".\nIhre Meinung ist uns wichtig!",".\nLa tua opinione è importante!","。\n您的意见很重要！","また是非、\n皆様のご意見をお聞かせください",". 여러분의 의견은 소중합니다!"};
		c_UIText.m_rate=new String[]{"RATE","CRITIQUER","ОТЗЫВ","CRITICAR","AVALIAR","BEWERTEN","CRITICARE","评分","評価する","평가"};
		c_UIText.m_close=new String[]{"CLOSE","FERMER","ЗАКРЫТЬ","CERRAR","ENCERRAR","SCHLIESSEN","TERMINARE","关闭","閉じる","닫기"};
		c_TextManager.m_extraWordBonus=new String[]{"extra word bonus","bonus supplémentaire","приз за скрытые слова","bonificación adicional","bônus adicional","zusätzlicher Bonus","bonus aggiuntivo"};
		// 1.70158 is the usual overshoot constant for back easing, about 10% past the target.
		bb_tweening.g_Overshoot=1.70158f;
		bb_tweening.g_Power=1.0f;
		bb_tweening.g_Amplitude=1.0f;
		return 0;
	}
}
