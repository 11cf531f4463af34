package com.brinoto.nextgen.Activities;

import com.brinoto.nextgen.MainActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brinoto.nextgen.databinding.ActivityPaymentSuccessfulBinding;

/**
 * The purchase went through; continue returns to a fresh main screen.
 */
public class PaymentSuccessfulActivity extends AppCompatActivity {

    ActivityPaymentSuccessfulBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentSuccessfulBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(view -> finish());
        binding.continueBtn.setOnClickListener(new PaymentSuccessfulActivityClickListener(this));
    }

    public void onContinueClick(View view) {
        // By name, as ProfileFragment starts its screens: MainActivity waits on screens outside this one.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
