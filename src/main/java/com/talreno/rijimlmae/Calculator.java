/*
 * Validates the weight and height fields, then starts Result with the body mass index truncated to
 * an int. Height is entered in centimetres and converted to metres before squaring.
 */
package com.talreno.rijimlmae;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

public class Calculator extends AppCompatActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculator);

		final EditText weight = (EditText) findViewById(R.id.weight);
		final EditText height = (EditText) findViewById(R.id.height);

		findViewById(R.id.calculate).setOnClickListener(new View.OnClickListener() {

			@Override
		public void onClick(View view){
				// Stops at the first empty field, checking weight before height, so only one error
				// shows and no screen starts.
				for (EditText field : new EditText[] {weight, height})
					if (field.getText().length() == 0) {
						field.setError(getString(R.string.empty));
						return;
					}
				// BMI = kg / m^2
				double m = Double.parseDouble(height.getText().toString()) / 100;
				Intent intent=new Intent (Calculator.this.getApplicationContext(), Result.class);
				// The cast truncates: 70 kg at 175 cm gives 70 / 3.0625 = 22.86, which is sent as
				// 22.
				intent.putExtra("result_final", (int) (Double.parseDouble(weight.getText().toString()) / (m * m)));
                startActivity(intent);
			}
			});
	}
}
