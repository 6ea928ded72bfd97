/*
 * Shows two stored contact names, each with a call button that dials the matching stored number,
 * and offers a menu entry that opens the Set screen to edit them. onCreate reads every value from
 * the "ElreRix" preferences, applies the keep-screen-on flag and wires the buttons. Each button
 * sets callTarget before invoking call, which picks the number from it. onResume re-runs onCreate,
 * so values saved by Set are picked up when this screen returns to the front.
 */
package app.elrerix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class ElreRixActivity extends Activity {

	private static final int MENU_ID_MENU1 = Menu.FIRST + 1;
	String namep;
	String namem;
	String callnp;
	String callnm;
	boolean keep;
	String day;
	/**
	 * Chosen button: 0 dials callnp and 1 dials callnm; call() ignores any other value.
	 */
	byte callTarget;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        SharedPreferences pref = getSharedPreferences("ElreRix",Context.MODE_PRIVATE);
        // Names fall back to "Non" when nothing has been saved, while numbers default to empty,
        // which call() treats as not set.
        namep = pref.getString("namep", "Non");
        namem = pref.getString("namem", "Non");
        callnp = pref.getString("callnp", "");
        callnm = pref.getString("callnm", "");
        keep = pref.getBoolean("keep", false);
        TextView pp = (TextView)findViewById(R.id.textp);
        pp.setText(namep);
        TextView mm = (TextView)findViewById(R.id.textm);
        mm.setText(namem);
        final Window winC = getWindow();
        // The flag is both added and cleared so that unticking keep in Set takes effect when
        // onCreate re-runs from onResume.
        if(keep){
        	winC.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }else{
        	winC.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        ImageButton pabtn = (ImageButton)findViewById(R.id.papabtn);
        pabtn.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				callTarget = 0;
				call();	
			}
		});
        ImageButton mabtn = (ImageButton)findViewById(R.id.mamabtn);
        mabtn.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				callTarget = 1;
				call();	
			}
		});
    }
    
    public void call(){
    	switch (callTarget){
    	case 0:
    		// An empty number shows the toast instead of starting a call; with a stored number
    		// such as 123, the intent URI becomes tel:123.
    		if(!"".equals(callnp)){
    			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+callnp));
    			startActivity(intent);
    		}else{
    			toast();
    		}
    		break;
    	case 1:
    		if(!"".equals(callnm)){
    			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+callnm));
    			startActivity(intent);
    		}else{
    			toast();
    		}
    		break;
    	}
    }
    public void toast(){
		Toast.makeText(this, "Cannot be Set\n番号が登録されていません", Toast.LENGTH_LONG).show();
    }
       
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
    	menu.add(0, MENU_ID_MENU1, Menu.NONE, R.string.menu);
		return super.onCreateOptionsMenu(menu);
	}
    @Override
public boolean onOptionsItemSelected(MenuItem item) {
    	boolean ret = true;
    	Intent menu;
		switch (item.getItemId()) {
		case MENU_ID_MENU1:
			menu = new Intent(this, Set.class);
			startActivity(menu);
			break;
		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}
		
		return ret;
	}
    public void onResume() {
        super.onResume();
        // Rebuilds the whole screen, including views and listeners, each time the activity
        // resumes, so the first launch runs onCreate twice.
        onCreate(null);
        }
}
