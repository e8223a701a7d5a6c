package com.example.ae.tapcounter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {

    private FloatingActionButton fab;
    private TextView text_Contador;
    private int cuenta = 0;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        adView = findViewById(R.id.banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        fab = findViewById(R.id.fab);
        text_Contador = findViewById(R.id.text_Contador);

        //codigo para recuperar el valor guardado del contador.
        SharedPreferences pref = getSharedPreferences("valorContador", Context.MODE_PRIVATE);
        if (pref != null) {
            // Falls back to the label's current text, so with nothing saved the layout's initial
            // value stays shown.
            String contador = pref.getString("contador", text_Contador.getText().toString());
            text_Contador.setText(contador);
        }

        fab.setOnClickListener(new View.OnClickListener() {
           @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
               // Vibrates for 100 ms as tap feedback before the count changes.
               vibrator.vibrate(100);
                // A label of "0" counts from cuenta; any other label is parsed and incremented, e.g.
                // "7" becomes "8".
                if (text_Contador.getText().toString().equals("0")) {
                    cuenta += 1;
                    String contador = String.valueOf(cuenta);
                    text_Contador.setText(contador);

                    //codigo para guardar el valor del contador.
                    SharedPreferences pref = getSharedPreferences("valorContador", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    // Key and file name must match those read in onCreate, or the count is not
                    // restored.
                    editor.putString("contador", contador);
                    // apply() writes in the background, so the click handler does not wait on
                    // disk.
                    editor.apply();

                } else {
                    int contSave = Integer.parseInt(text_Contador.getText().toString());
                    String contadorSave = String.valueOf(contSave + 1);
                    text_Contador.setText(contadorSave);

                    //codigo para guardar el valor del contador.
                    SharedPreferences pref = getSharedPreferences("valorContador", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("contador", contadorSave);
                    editor.apply();
                }

            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_opciones, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.MnuInicializar:
                text_Contador.setText("0");
                // Keeps cuenta in step with the label so the next tap from "0" shows "1".
                cuenta = 0;

                //codigo para guardar el valor del contador.
                SharedPreferences pref = getSharedPreferences("valorContador", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                // Saves the "0" just set, so a restart shows the reset value.
                editor.putString("contador", text_Contador.getText().toString());
                editor.apply();

                Toast.makeText(this, "Inicializado correctamente", Toast.LENGTH_SHORT).show();
                return true;

            case R.id.MnuAcerca:

                Intent intent = new Intent(this, Creditos.class);
                startActivity(intent);
                return true;

            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);

        }
    }
}
