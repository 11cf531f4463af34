/*
 * Shows the terms and policy and returns the user's answer to the caller through the activity
 * result. Accept sets RESULT_OK and decline sets RESULT_CANCELED. The back button closes without
 * setting a result, which leaves the platform default, RESULT_CANCELED.
 */
package com.brinoto.nextgen.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brinoto.nextgen.databinding.ActivityTermsAndPolicyBinding;

/**
 * The terms and policy, answered with accept (RESULT_OK) or decline (RESULT_CANCELED); either
 * closes the screen.
 */
public class TermsAndPolicyActivity extends AppCompatActivity {

    ActivityTermsAndPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTermsAndPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.acceptBtn.setOnClickListener(new TermsAndPolicyActivityClickListener0(this));
        binding.backBtn.setOnClickListener(view -> finish());
        binding.declineBtn.setOnClickListener(new TermsAndPolicyActivityClickListener2(this));
    }

    public void onAcceptClick(View view) {
        // The result is set before finish so that it is delivered with the closing screen.
        setResult(RESULT_OK);
        finish();
    }

    public void onDeclineClick(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }
}
