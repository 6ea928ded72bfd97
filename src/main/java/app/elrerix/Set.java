/*
 * Edits the two names, the two phone numbers and the keep-screen-on option that the main screen
 * reads from the "ElreRix" preferences. onCreate loads the stored values into the text fields and
 * checkbox, and the checkbox listener mirrors its state into keep. OK copies the text fields into
 * the member fields, then save writes everything back and closes the screen. Cancel closes without
 * writing, discarding any edits.
 */
package app.elrerix;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

public class Set extends Activity {

	String namep;
	String namem;
	String callnp;
	String callnm;
	boolean keep;
	String day;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set);
		SharedPreferences pref = getSharedPreferences("ElreRix",Context.MODE_PRIVATE);
        // Unlike the main screen, names default to empty here, so an unsaved name shows as a blank
        // field rather than "Non".
        namep = pref.getString("namep", "");
        namem = pref.getString("namem", "");
        callnp = pref.getString("callnp", "");
        callnm = pref.getString("callnm", "");
        keep = pref.getBoolean("keep", false);
		final EditText papaname = (EditText)findViewById(R.id.papaname);
        final EditText papanunber = (EditText)findViewById(R.id.papanunber);
        final EditText mamaname = (EditText)findViewById(R.id.mamaname);
        final EditText mamanunber = (EditText)findViewById(R.id.mamanunber);
        papaname.setText(namep);
        papanunber.setText(callnp);
        mamaname.setText(namem);
        mamanunber.setText(callnm);
        final CheckBox chkbox = (CheckBox)findViewById(R.id.keep);
        if(keep==true){
       	chkbox.setChecked(true);
        }else{
       	chkbox.setChecked(false);
        }
        chkbox.setOnClickListener(new View.OnClickListener() {
        	
        	public void onClick(View v) {
        		if (chkbox.isChecked()) {
        			// keep is written to preferences only when OK is pressed, so Cancel drops a
        			// changed tick.
        			keep = true;
        		}else{
        			keep = false;
        		}
        	}
        });
        Button can = (Button)findViewById(R.id.cancel);
        can.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				finish();
			}
		});
        Button ok = (Button)findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Texts are stored exactly as typed; a cleared number field saves an empty string,
				// which the main screen treats as no number.
				namep = papaname.getText().toString();
				callnp = papanunber.getText().toString();
				namem = mamaname.getText().toString();
				callnm = mamanunber.getText().toString();
				save();
			}
		});
        
        
	}
	
	private void save(){
    	
        SharedPreferences pref = getSharedPreferences("ElreRix",Context.MODE_PRIVATE);
        SharedPreferences.Editor e = pref.edit();
    	e.putString("namep",namep);
    	e.putString("callnp", callnp);
    	e.putString("namem",namem);
    	e.putString("callnm", callnm);
    	e.putBoolean("keep",keep);
    	// commit writes synchronously, so the values are stored before finish returns to the main
    	// screen, whose onResume reloads them.
    	e.commit();
    	Toast.makeText(this, "SAVE\n\n"+namep+"\n"+callnp+"\n"+namem+"\n"+callnm, Toast.LENGTH_LONG).show();
    	finish();
    }
}
