/*
 * Shows the activity_qdy splash layout for 3000 ms, then starts gameActivity and finishes itself,
 * so Back from the game doesn't return here. onCreate posts a delayed empty message to mhandler,
 * whose handleMessage calls openGame. onDestroy clears that message if the splash goes away first.
 */
package com.gallafen.swcjzs.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;

public class qdyActivity extends Activity {
    private Handler mhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            openGame();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qdy);
        mhandler.sendEmptyMessageDelayed(0,3000);
    }

    @Override
    protected void onDestroy() {
        // A splash left by Back or a rotation doesn't open the game screen.
        mhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    private void openGame(){
        Intent intent = new Intent(qdyActivity.this, gameActivity.class);
        startActivity(intent);
        finish();
    }
}
