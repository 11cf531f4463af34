/*
 * Confirmation step after a purchase: back just closes it, while onPayNowClick opens
 * PaymentSuccessfulActivity and finishes this screen so back from there does not return here.
 */
package com.brinoto.nextgen.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brinoto.nextgen.databinding.ActivityPaymentConfirmationBinding;

/**
 * Confirms the plan just bought; pay now leads on to the payment-successful screen.
 */
public class PaymentConfirmationActivity extends AppCompatActivity {

    ActivityPaymentConfirmationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentConfirmationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(view -> finish());
        // The pay-now button gets its own listener object that holds this activity.
        binding.payNowLayBtn.setOnClickListener(new PaymentConfirmationActivityClickListener(this));
    }

    public void onPayNowClick(View view) {
        startActivity(new Intent(this, PaymentSuccessfulActivity.class));
        finish();
    }
}
