/*
 * Shows the signed-in user's name and picture from the Realtime Database node users/<uid>, the
 * notifications node as a list, and the premium state held in Constants.isPaidVersion.
 * onCreateView makes the binding, and onViewCreated wires the list and buttons and starts both
 * value listeners. onResume refreshes the premium text and trial button each time the tab comes
 * back, and onDestroyView removes both listeners and drops the binding. Because an answer can
 * still land while the view is gone, both listener callbacks return early when binding is null.
 */
package com.brinoto.nextgen.Fragments;

import com.brinoto.nextgen.Activities.NewPremiumActivity;
import com.brinoto.nextgen.Activities.SettingsActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinoto.nextgen.Adapters.NotificationAdapter;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.PlayPurchases;
import com.brinoto.nextgen.Models.NotificationModel;
import com.brinoto.nextgen.R;
import com.brinoto.nextgen.databinding.FragmentProfileBinding;
import com.android.billingclient.api.ProductDetails;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The profile tab: the user's name and picture, the premium status and the signal notifications.
 */
public class ProfileFragment extends Fragment {
    /**
     * Only set between onCreateView and onDestroyView; null outside that span.
     */
    FragmentProfileBinding binding;
    List<NotificationModel> notifications = new ArrayList<>();
    NotificationAdapter notificationAdapter;
    /**
     * The references and listeners are kept so onDestroyView can detach exactly the listeners this
     * view attached.
     */
    DatabaseReference userRef;
    ValueEventListener userListener;
    DatabaseReference notificationsRef;
    ValueEventListener notificationsListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built on the notifications list that the notifications listener later
        // clears and refills.
        notificationAdapter = new NotificationAdapter(notifications, getContext());
        binding.notificationsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.notificationsRecyclerView.setAdapter(notificationAdapter);

        binding.settingBtn.setOnClickListener(v -> startActivity(new Intent(requireContext(), SettingsActivity.class)));
        binding.sevenDaysFreeTrial.setOnClickListener(v -> onSevenDaysFreeTrialClick());

        // Both loads run on every new view, so each view lifetime registers its own pair of
        // listeners.
        loadUser();
        loadNotifications();
    }

    /**
     * The free-trial button picks the trial plan from Play's products and opens its purchase
     * sheet; without that product (billing unavailable) it opens the paywall.
     */
    private void onSevenDaysFreeTrialClick() {
        // Each click builds its own PlayPurchases, so a purchase answer goes only to this click's
        // callback.
        PlayPurchases playPurchases = new PlayPurchases(requireContext());
        playPurchases.queryProducts(productDetailsList -> {
            requireActivity().runOnUiThread(() -> {
                // Takes the first matching product; an empty list (billing setup failed or nothing
                // found) gives null, which opens the paywall instead.
                ProductDetails trialProduct = (ProductDetails) productDetailsList.stream().filter(ProductDetailsPredicate.INSTANCE).findFirst().orElse(null);
                if (trialProduct == null) {
                    startActivity(new Intent(requireContext(), NewPremiumActivity.class));
                } else {
                    playPurchases.purchase(requireActivity(), trialProduct, isPurchased -> {
                        if (isPurchased) {
                            // Only the shared flag changes here; the premium text and trial button
                            // follow it at the next onResume.
                            Constants.isPaidVersion = true;
                        }
                        return Unit.INSTANCE;
                    });
                }
            });
            return Unit.INSTANCE;
        });
    }

    /** The trial plan: the monthly subscription. */
    static boolean isTrialProduct(ProductDetails productDetails) {
        return productDetails.getProductId().equals(Constants.product_monthly);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so a purchase made on the paywall or through the trial sheet
        // shows once the tab returns.
        binding.premiumStatusProfileFragmentScreen.setText(Constants.isPaidVersion ? R.string.premium : R.string.free_version);
        binding.sevenDaysFreeTrial.setVisibility(Constants.isPaidVersion ? View.GONE : View.VISIBLE);
    }

    private void loadUser() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            // With no signed-in user the name and picture are left as the layout has them and no
            // listener is attached.
            return;
        }
        userRef = FirebaseDatabase.getInstance().getReference().child("users").child(user.getUid());
        userListener = userRef
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Glide.with(this fragment) needs the fragment attached, hence the context
                        // check as well as the binding check.
                        if (binding == null || getContext() == null) {
                            return;
                        }
                        String name = snapshot.child("name").getValue(String.class);
                        String image = snapshot.child("imageUrl").getValue(String.class);
                        // A missing name field reads as null and is shown as an empty name.
                        binding.personNameTv.setText(name == null ? "" : name);
                        // With no picture URL the current image is left unchanged.
                        if (image != null && !image.isEmpty()) {
                            Glide.with(ProfileFragment.this).load(image).into(binding.profileImg);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
    }

    private void loadNotifications() {
        notificationsRef = FirebaseDatabase.getInstance().getReference().child("notifications");
        notificationsListener = notificationsRef
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (binding == null) {
                            return;
                        }
                        // Clearing and notifying before adding drops the old rows, so each
                        // snapshot replaces the list rather than appending to it.
                        notifications.clear();
                        notificationAdapter.notifyDataSetChanged();
                        notificationAdapter.addAll(NotificationModel.newestFirst(snapshot));
                        // The empty-state text and image follow whether the refilled list has any
                        // item.
                        boolean isEmpty = notifications.isEmpty();
                        binding.noNotiText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                        binding.noNotificationsImg.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each listener is removed only if its load attached one; loadUser attaches none when
        // nobody is signed in.
        if (userRef != null && userListener != null) {
            userRef.removeEventListener(userListener);
        }
        userRef = null;
        userListener = null;
        if (notificationsRef != null && notificationsListener != null) {
            notificationsRef.removeEventListener(notificationsListener);
        }
        notificationsRef = null;
        notificationsListener = null;
        binding = null;
    }
}
