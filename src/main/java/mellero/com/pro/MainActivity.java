/*
 * Activity that hosts the game. onCreate forces a full-screen, always-on landscape window, records
 * the screen's shorter and longer pixel sizes in LevelStore before it builds the CircuitView,
 * passes shared preferences to CircuitBoard and picks a store address from boolean resources. Back
 * presses go through advanceState, a state machine keyed on LevelStore.noSelection that closes the
 * open overlay and sets LevelStore.revision, which CircuitView checks before forwarding touches.
 * Pause and resume stop and restart the draw thread.
 */
package mellero.com.pro;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import mellero.com.circuitbreaker.pro.R;

public class MainActivity extends Activity {
	protected CircuitView gameView;
	public  static String storeUrl = "";
	@Override public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); //Hide the title bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Must be set before the CircuitView is built, since its constructor passes these values
        // to the board. Taking min and max keeps their order fixed whatever the orientation when
        // the metrics are read.
        LevelStore.hoverIndex = Math.min(displayMetrics.heightPixels, displayMetrics.widthPixels);
        LevelStore.selectedIndex = Math.max(displayMetrics.heightPixels, displayMetrics.widthPixels);
		gameView = new CircuitView(this);
		setContentView(gameView);
		CircuitBoard.setPreferences(this.getSharedPreferences(
				"DataStorage", Context.MODE_PRIVATE));
		// Checked in order and the first resource that parses as true wins; if none does, storeUrl
		// stays empty.
		if (Boolean.parseBoolean(this.getString(R.string.isAmazon))){
			storeUrl = "https://store-one.example/apps/pro";
		}else if (Boolean.parseBoolean(this.getString(R.string.isGoogle))) {
			storeUrl = "https://store-two.example/apps/pro";
		} else if (Boolean.parseBoolean(this.getString(R.string.isOpera))) {
			storeUrl = "https://store-three.example/apps/pro";
		}
    }
	/**
	 * Each branch clears one overlay or flag, then sets noSelection equal to revision. For state
	 * 4, revision follows totalCount when it is 3 or 2 and otherwise stays as it was. Unlisted
	 * states do nothing. Example: 12 clears the selection and moves to 11; the next press
	 * dispatches a key and moves to 3; the next stops the simulation and moves to 2.
	 */
	public static void advanceState(){
    	if (LevelStore.noSelection == 3){
    		CircuitBoard.running = false;
    		CircuitBoard.menuState.setSimulationVisible(false);
    		LevelStore.revision = 2;
    		LevelStore.noSelection = LevelStore.revision;
    	}else if (LevelStore.noSelection == 4){
    		if (LevelStore.totalCount == 3){
    			LevelStore.revision = 3;
    		}else if (LevelStore.totalCount == 2){
    			LevelStore.revision = 2;
    		}
    		LevelStore.noSelection = LevelStore.revision;
    	}else if(LevelStore.noSelection == 8){
    		CircuitBoard.helpShown = false;
    		LevelStore.revision = 3;
    		LevelStore.noSelection = LevelStore.revision;
    	}else if(LevelStore.noSelection == 6){
    		CircuitBoard.menuState.setPartsMenuVisible(false);
    		LevelStore.revision = 3;
    		LevelStore.noSelection = LevelStore.revision;
    	}else if(LevelStore.noSelection == 7){
    		CircuitBoard.menuState.setValueMenuVisible(false);
    		LevelStore.revision = 3;
    		LevelStore.noSelection = LevelStore.revision;
    	}else if(LevelStore.noSelection == 5){
    		CircuitBoard.animating = false;
    		LevelStore.revision = 3;
    		LevelStore.noSelection = LevelStore.revision;
    	}else if(LevelStore.noSelection == 9){
    		CircuitBoard.busy = false;
    		LevelStore.revision = 3;
    		LevelStore.noSelection = LevelStore.revision;
    	}else if (LevelStore.noSelection == 10){
    		CircuitBoard.menuState.setSettingsVisible(false);
    		LevelStore.revision = 3;
    		LevelStore.noSelection = LevelStore.revision;
    	}else if (LevelStore.noSelection == 12){
    		CircuitBoard.clearSelection();
    		LevelStore.revision = 3;
    		LevelStore.noSelection = 11;
    	}else if (LevelStore.noSelection == 11){
    		CircuitBoard.dispatchKey();
    		LevelStore.revision = 3;
    		LevelStore.noSelection = LevelStore.revision;
    	}else if (LevelStore.noSelection == 13){
    		CircuitBoard.menuState.setToolbarVisible(true);
    		CircuitBoard.menuState.setUpgradeMenuVisible(false);
    		LevelStore.revision = 3;
    		LevelStore.noSelection = LevelStore.revision;
    	}else if (LevelStore.noSelection == 14){
    		CircuitBoard.backdrop.resetSelection();
    		LevelStore.revision = 4;
    		LevelStore.noSelection = LevelStore.revision;
    	}
    }
	@Override
    public void onBackPressed(){
    	// Only state 2 hands back to the system, which by default finishes the activity; every
    	// other state consumes the press.
    	if (LevelStore.noSelection == 2){
            super.onBackPressed();
    	}else{
    		advanceState();
    	}
    }
    @Override
    protected void onPause() {
        CircuitBoard.isLoading = true;
    	super.onPause();
        // stopThread blocks until the draw thread has ended, so no drawing goes on while the
        // activity is paused.
        gameView.stopThread();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CircuitBoard.isLoading = true;
        // Settings are re-read on every resume. defaultMode defaults to 1, which is the first
        // exit-label choice in ExitMenu.
        if (CircuitBoard.prefs != null){
            LevelStore.snapEnabled = CircuitBoard.prefs.getBoolean("IECOPTION", false);
            LevelStore.defaultMode = CircuitBoard.prefs.getInt("LANGUAGEOPT", 1);
        }
        // Creates a new draw thread to pair with the one stopped in onPause.
        gameView.startThread();
    }


}
