/*
 * Lists notifications in a RecyclerView that stays live. getNotifications attaches a value
 * listener to the "notifications" node; each change clears the shared list and then hands the
 * adapter what NotificationModel.newestFirst builds from the snapshot. onDestroy detaches the
 * listener, so updates stop once the screen is gone.
 */
package com.brinoto.nextgen.Activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinoto.nextgen.Adapters.NotificationAdapter;
import com.brinoto.nextgen.Models.NotificationModel;
import com.brinoto.nextgen.databinding.ActivityNotificationsBinding;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The signal notifications from the "notifications" database node, newest first.
 */
public class NotificationsActivity extends AppCompatActivity {

    ActivityNotificationsBinding binding;
    /**
     * NotificationAdapter was built on this list, so clearing it here empties what the adapter
     * shows.
     */
    List<NotificationModel> notifications = new ArrayList<>();
    NotificationAdapter notificationAdapter;
    private DatabaseReference notificationsRef;
    /**
     * Kept together with its reference so onDestroy can remove exactly this listener.
     */
    private ValueEventListener notificationsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        notificationAdapter = new NotificationAdapter(notifications, this);
        binding.notificationsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.notificationsRecyclerView.setAdapter(notificationAdapter);

        binding.backBtn.setOnClickListener(view -> finish());

        getNotifications();
    }

    private void getNotifications() {
        notificationsRef = FirebaseDatabase.getInstance().getReference().child("notifications");
        notificationsListener = notificationsRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                notifications.clear();
                // The adapter learns of the clear before addAll, so its item count first matches
                // the emptied list.
                notificationAdapter.notifyDataSetChanged();
                notificationAdapter.addAll(NotificationModel.newestFirst(snapshot));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing it stops further snapshots from reaching this activity's adapter after the
        // screen is destroyed.
        if (notificationsRef != null && notificationsListener != null) {
            notificationsRef.removeEventListener(notificationsListener);
        }
    }
}
