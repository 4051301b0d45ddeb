/*
 * Bridges the Unity game and the Android host. Unity calls these static methods by name, and they
 * answer in one of two ways: by sending messages to the Unity object MyTT, or by running
 * gameActivity's ad calls on the UI thread through UnityPlayer.currentActivity. shouBUT maps
 * button presses to numeric codes for adkaiguankongzhi. That method reads a level from
 * SwitchNative.b() on each call and, by level and code, shows an interstitial through yuansheng, a
 * banner with icons, or nothing, sometimes on a random draw. Other entry points send rewards, show
 * a no-video dialog or only log.
 */
package com.gallafen.swcjzs.vivo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Timer;
import java.util.TimerTask;

public  class MyUtils{
	public static String TAG = "I/Unitybutton";
	private static MyUtils instance;
	/**
	 * Starts at 3, but the top of every adkaiguankongzhi call replaces it with SwitchNative.b(),
	 * so the starting value is never used for a decision.
	 */
	public static int lockNumber = 3;
	public static TimerTask task1;
	public static Timer timer1 = new Timer();


	/**
	 * Each construction overwrites instance, so getInstance returns the most recently created
	 * MyUtils, whether it was made there or elsewhere.
	 */
	public MyUtils() {
		instance = this;
	}
     /**
      * Posts to the UI thread a destroyBanner call followed by myBanner, so the current banner is
      * removed before the next one is requested.
      */
     public static void shoubanner(){
		 UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			 @Override
			 public void run() {
				 gameActivity.destroyBanner();
				 gameActivity.myBanner();
			 }
		 });
	 }

	public static void adiconada(){
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				gameActivity.xiaohiconAd();
				gameActivity.iconad();
			}
		});
	}
	public static void shiping() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				gameActivity.shiping();
			}
		});
	}
	/**
	 * Posts destroyBanner followed by chaping to the UI thread. Every interstitial path in
	 * adkaiguankongzhi goes through here, so the banner is taken down first each time.
	 */
	public static void yuansheng(){
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				gameActivity.destroyBanner();
				gameActivity.chaping();
			}
		});
	}

	/**
	 * button must not be null, since equals is called on it. The first chain picks at most one of
	 * he (main-menu buttons) or se (back buttons). The ifs after it are independent, so one press
	 * can do both: ButtonContinue:PanelMainMenu calls he() and then adkaiguankongzhi(7).
	 */
	public static void shouBUT(String button) {
		Log.d(TAG, button);
		if (button.equals("ButtonPlay:PanelMainMenu")
				|| button.equals("ButtonContinue:PanelMainMenu")
				|| button.equals("ButtonTeam:PanelMainMenu")
				|| button.equals("ButtonArmory:PanelMainMenu")
				|| button.equals("ButtonOptions:PanelMainMenu")) {
			he();
		} else if (button.equals("ButtonBack:PanelCampaingSelect")
				|| button.equals("ButtonBack:SkillsPanel")
				|| button.equals("ButtonExitArm:BottomPart")
				|| button.equals("ButtonBack:PanelOptions")
				|| button.equals("ButtonBack:PanelCreateMission")) {
			  se();
		}
		if (button.equals("ButtonMainMenu:AnchorCenterObj") ||
				button.equals("ButtonMainMenu:MissionEndPanel")){
			adkaiguankongzhi(6);
		}//暂停主页
		// All four Char HUD buttons send code 9, which acts only at levels 2 and 3, and then only
		// on a random draw.
		if (button.equals("Char1 New:ActiveCharHUD")){
			adkaiguankongzhi(9);
		}
        if (button.equals("Char4 New:ActiveCharHUD")){
			adkaiguankongzhi(9);
		}
        if (button.equals("Char3 New:ActiveCharHUD")){
			adkaiguankongzhi(9);
		}
        if (button.equals("Char2 New:ActiveCharHUD")){
			adkaiguankongzhi(9);
		}
		if (button.equals("ButtonExit:AnchorCenterObj")
		|| button.equals("ButtonContinue:MissionEndPanel")
		|| button.equals("ButtonContinue:PanelMainMenu")){
			adkaiguankongzhi(7);
		}
		if (button.equals("ButtonRestart:AnchorCenterObj")
				|| button.equals("ButtonRestart:MissionEndPanel")){
			adkaiguankongzhi(5);
		}//重来
		if (button.equals("ButtonPlay:PanelCreateMission")){
			adkaiguankongzhi(8);
		}//点击开始创建关卡
		if (button.equals("ButtonRaise:SkillDetailWindow")){
			adkaiguankongzhi(11);
		}//天赋
		if (button.equals("ButtonReset:SkillsPanel")){
			adkaiguankongzhi(11);
		}//重置角色
		// Mission start only removes the banner, and it does so on the calling thread rather than
		// through runOnUiThread.
		if (button.equals("ButtonContinue:MissionTextPanel")){
			gameActivity.destroyBanner();
		}//任务开始
	}

	public static void he(){
		Log.d(TAG, "he:]");
		// Targets the Unity object MyTT and its method hhe with an empty argument; se does the
		// same with sse.
		UnityPlayer.UnitySendMessage("MyTT", "hhe", "");
	}

	public static void se(){
		Log.d(TAG, "se: []");
		UnityPlayer.UnitySendMessage("MyTT", "sse", "");
	}

	public static void ob(){
		se();
	}

	public static void tuichu() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				gameActivity.tuichu();
			}
		});
	}

	/**
	 * Creates the instance lazily on the first call; later calls reuse it and print a fixed line
	 * each time.
	 */
	public static MyUtils getInstance() {
		if (instance == null) {
			instance = new MyUtils();
		}
		System.out.println("gameActivity222222   gameActivitygameActivitygameActivity()");
		return instance;
	}
    private static int rewardLevel;
	/**
	 * Sends getjiangliN to MyTT only when rewardLevel is 1, 2, 3, 4, 7 or 9. Any other value,
	 * including the default 0, only logs and sends nothing.
	 */
	public static void jiangli() {
		Log.i(TAG, "给用户发放奖励");
		if(rewardLevel==1){
			Log.i(TAG, "给用户发放奖励11111");
			UnityPlayer.UnitySendMessage("MyTT", "getjiangli1", "");
		}
		if(rewardLevel==2){
			Log.i(TAG, "给用户发放奖励22222");
			UnityPlayer.UnitySendMessage("MyTT", "getjiangli2", "");
		}
		if(rewardLevel==3){
			Log.i(TAG, "给用户发放奖励3333");
			UnityPlayer.UnitySendMessage("MyTT", "getjiangli3", "");
		}
		if(rewardLevel==4){
			Log.i(TAG, "给用户发放奖励444444");

			UnityPlayer.UnitySendMessage("MyTT", "getjiangli4", "");
		}

		if(rewardLevel==7){
			Log.i(TAG, "给用户发放奖励777777");
			UnityPlayer.UnitySendMessage("MyTT", "getjiangli7", "");
		}
		if(rewardLevel==9){
			Log.i(TAG, "给用户发放奖励999999");
			UnityPlayer.UnitySendMessage("MyTT", "getjiangli9", "");
		}
	}
	public static void shipingduihuak(){
		 // An AlertDialog must be built and shown on the UI thread, hence runOnUiThread. Both
		 // buttons only log, and the dialog closes when either is pressed.
		 UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
						Log.i("unity","showInputDialog");
				       AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
					        builder.setTitle("提示");
					        builder.setMessage("暂无广告视频广告");
					        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int which) {
					                Log.i("unity","showInputDialog11");
					            }
					        });
					        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int which) {
					                Log.i("unity","showInputDialog1222");
					            }
					        });
					        builder.show();
				}
			});
	
	}

	public static void Openopposdk(){
      Log.i("IGIG","Openopposdk");
	}

	//开关方法
	public static void adkaiguankongzhi(int code){
		// Reads the level fresh on every call. Levels 0 to 3 each have their own block, and any
		// other value skips all four and does nothing. Level 0 acts only on codes 1, 6 and 12.
		// Levels 1 to 3 also show an interstitial for codes 2 to 8.
		lockNumber = SwitchNative.b();
		Log.i("code=",""+code);
		Log.i("lockNumber=",""+lockNumber);

		if(lockNumber == 0){
			Log.i("I/Unity000000", "0000000");
			switch(code){
				case 1:
					shoubanner();
					adiconada();
					break;
				case 12:
					gameActivity.xiaohiconAd();
					gameActivity.destroyBanner();
					break;
				case 6:
					// Code 6 calls destroyBanner directly on the calling thread, then again on the
					// UI thread inside yuansheng.
					gameActivity.destroyBanner();

					yuansheng();
					break;
				default:
					break;
			}
		}
		if(lockNumber == 1){
			Log.i("I/Unity1111", "1111111");
			switch(code){
				case 1:
					shoubanner();
					adiconada();
					break;
				case 2:
					yuansheng();
					break;
				case 3:
					yuansheng();
					break;
				case 4:
					yuansheng();
					break;

				case 5:
					yuansheng();
					break;
				case 6:
					gameActivity.destroyBanner();
					yuansheng();
					break;
				case 7:
					yuansheng();
					break;
				case 8:
					yuansheng();
					break;
				case 12:
					gameActivity.xiaohiconAd();
					gameActivity.destroyBanner();
					break;
				default:
					break;
			}
			// (int)(Math.random()*9+1) yields 1 to 9 with about equal odds, and 1 to 5 pass. Codes
			// 10, 11 and 12 therefore show an interstitial about 5 times in 9. Code 12 can thus
			// both hide the banner in the switch above and show an interstitial here.
			int random = (int) (Math.random() * 9 + 1);
			if(random == 1 || random == 2 ||random == 3||random == 4||random == 5){
				Log.i("I/Unity1111111", "222222");
				switch(code){
					case 10:
						yuansheng();
						break;
					case 11:
						yuansheng();
						break;
					case 12:
						yuansheng();
						break;
					default:
						break;
				}
			}

		}
		if(lockNumber == 2){
			Log.i("I/Unity222222", "2222222");
			switch(code){
				case 1:
					shoubanner();
					adiconada();

					break;
				case 2:
					yuansheng();
					break;
				case 3:
					yuansheng();
					break;
				case 4:
					yuansheng();
					break;

				case 5:
					yuansheng();
					break;
				case 6:
					gameActivity.destroyBanner();
					yuansheng();
					break;
				case 7:
					yuansheng();
					break;
				case 8:
					yuansheng();
					break;
				case 12:
					gameActivity.xiaohiconAd();
					gameActivity.destroyBanner();
					break;
				default:
					break;
			}
			int random = (int) (Math.random() * 9 + 1);
			if(random == 1 || random == 2 ||random == 3||random == 4||random == 5){
				Log.i("I/Unity22222", "5555");
				switch(code){
					case 10:
						yuansheng();
						break;
					case 11:
						yuansheng();
						break;
					case 12:
						yuansheng();
						break;
					default:
						break;
				}
			}
			// A second, independent draw for code 9: only values 1 to 4 pass, so it fires about 4
			// times in 9 at level 2.
			int random1 = (int) (Math.random() * 9 + 1);
			if(random1 == 1 || random1 == 2 ||random1 == 3||random1 == 4){
				Log.i("I/Unity22222", "5555");
				switch(code){
					case 9:
						yuansheng();
						break;

					default:
						break;
				}
			}
		}
		if(lockNumber == 3){
			Log.i("I/Unity333333", "3333333");
			switch(code){
				case 1:
					shoubanner();
					adiconada();

					break;
				case 2:
					yuansheng();
					break;
				case 3:
					yuansheng();
					break;
				case 4:
					yuansheng();
					break;
				case 5:
					yuansheng();
					break;
				case 6:
					gameActivity.destroyBanner();
					yuansheng();
					break;
				case 7:
					yuansheng();
					break;
				case 8:
					yuansheng();
					break;
				case 12:
					gameActivity.xiaohiconAd();
					gameActivity.destroyBanner();
					break;
				default:
					break;
			}
			int random = (int) (Math.random() * 9 + 1);
			if(random == 1 || random == 2 ||random == 3||random == 4||random == 5){
				Log.i("1111111", "1111111");
				switch(code){
					case 10:
						yuansheng();
						break;
					case 11:
						yuansheng();
						break;
					case 12:
						yuansheng();
						break;
					default:
						break;
				}
			}
			int random1 = (int) (Math.random() * 9 + 1);
			// Level 3 accepts 1, 2, 3, 4 and 6, five of the nine values, so code 9 shows an
			// interstitial about 5 times in 9 here, against 4 in 9 at level 2.
			if(random1 == 1 || random1 == 2 ||random1 == 3||random1 == 4||random1 == 6){
				Log.i("1111111", "1111111");
				switch(code){
					case 9:
						yuansheng();
						break;

					default:
						break;
				}
			}
		}


	}




	public static String gps(String str){

		// Returns its argument unchanged.
		return str;
	}
}
