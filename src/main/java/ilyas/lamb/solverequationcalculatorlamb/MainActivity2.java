/*
 * Solves a cubic ax³+bx²+cx+d=0 on screen. A tap on the solve button parses the four coefficient
 * fields, passes them to EquationClass.EquationD3 and writes the three returned roots into three
 * result views. It also loads an interstitial ad in onCreate and shows it at the start of each tap
 * when one is ready. A listener loads a new ad whenever a shown one is closed.
 */
package ilyas.lamb.solverequationcalculatorlamb;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity2 extends AppCompatActivity {
    EditText aInput;
    EditText bInput;
    EditText cInput;
    EditText dInput;
    TextView resultView1;
    TextView resultView2;
    TextView resultView3;
    TextView resultView4;
    TextView resultView5;
    TextView resultView6;
    TextView resultView7;
    TextView resultView8;
    TextView resultView9;
    Button solveButton;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The ad unit id is set before the first loadAd call, so the request made in onCreate goes
        // to that unit.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        aInput = findViewById(R.id.edit1);
        bInput = findViewById(R.id.edit2);
        cInput = findViewById(R.id.edit3);
        dInput = findViewById(R.id.edit4);
        resultView1 = findViewById(R.id.texv1);
        resultView2 = findViewById(R.id.texv2);
        resultView3 = findViewById(R.id.texv3);
        resultView4 = findViewById(R.id.textv5);
        resultView5 = findViewById(R.id.textv6);
        resultView6 = findViewById(R.id.textv7);
        resultView7 = findViewById(R.id.textv8);
        resultView8 = findViewById(R.id.textv9);
        resultView9 = findViewById(R.id.textv10);
        solveButton = findViewById(R.id.btn2);
        solveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad is shown before the equation is solved, so the results are written while
                // the ad may cover the screen. When no ad is ready, the tap only logs and carries
                // on.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                String a1 = aInput.getText().toString();
                String b1 = bInput.getText().toString();
                String c1 = cInput.getText().toString();
                String d1 = dInput.getText().toString();
                // Empty fields, and text that parseDouble cannot read such as a lone "-" or ".",
                // show the same toast and leave the results as they were.
                if ((a1.equals("")) || (b1.equals("")) || (c1.equals(""))|| (d1.equals(""))) {
                    Toast.makeText(MainActivity2.this, "please enter all coeficient", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Double.parseDouble ignores leading and trailing whitespace. It also
                        // accepts forms such as "1e3", "NaN" and "Infinity", which are passed on
                        // to EquationD3 unchanged.
                        Double a = Double.parseDouble(a1);
                        Double b = Double.parseDouble(b1);
                        Double c = Double.parseDouble(c1);
                        Double d = Double.parseDouble(d1);
                        EquationClass equ1 = new EquationClass();
                        // EquationD3 returns three entries on every branch: a real root followed
                        // by a complex pair, or three real values, where a repeated root appears
                        // more than once.
                        String[] res = equ1.EquationD3(a,b,c,d);
                        // Entries are written in array order, so for a cubic with one real root
                        // that root always lands in resultView5 and the complex pair in the next
                        // two views.
                        resultView5.setText(res[0]);
                        resultView7.setText(res[1]);
                        resultView9.setText(res[2]);
                    } catch (NumberFormatException e) {
                        Toast.makeText(MainActivity2.this, "please enter all coeficient", Toast.LENGTH_SHORT).show();
                    }



                }

            }
        });
        // loadAd is otherwise called only once, in onCreate. Without this reload, no ad would be
        // loaded for later taps once the first one has been shown and closed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });
    }
}
