/*
 * Loads the current user's users/<uid> node once into the form, lets the user pick a new picture,
 * and saves name, phone and, when set, imageUrl back with updateChildren. A camera or gallery
 * picture is uploaded to Storage under userImages/<uid> at once, and only its download URL goes
 * into imageUrl. An avatar sets imageUrl to an android.resource URI with no upload. saveChanges
 * therefore writes a new picture only after that upload has finished or an avatar has been chosen.
 */
package com.brinoto.nextgen.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Helpers.NewProgressBar;
import com.brinoto.nextgen.R;
import com.brinoto.nextgen.databinding.ActivityProfileBinding;
import com.brinoto.nextgen.databinding.AvatarCardBinding;
import com.brinoto.nextgen.databinding.CameraGalleryLayoutBinding;
import com.brinoto.nextgen.databinding.ChooseAvatarDialogLayoutBinding;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Edits the signed-in user's name, phone and picture (camera, gallery or one of the avatars) and
 * saves them to users/<uid> as name, phone and imageUrl.
 */
public class ProfileActivity extends AppCompatActivity {

    /**
     * Request codes that let onActivityResult tell the camera result from the gallery result.
     */
    static final int CAMERA_REQUEST = 1001, GALLERY_REQUEST = 1002;
    /**
     * Drawable names of the avatars; showAvatarDialog's grid has one cell per entry.
     */
    static final String[] AVATARS = {"avatar_1", "avatar_2", "avatar_3", "avatar_4"};

    ActivityProfileBinding binding;
    NewProgressBar progressBar;
    DatabaseReference userRef;

    /** The picture to save: a storage download URL or an avatar resource URI; null keeps the old one. */
    String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        progressBar = new NewProgressBar(this);
        // Needs a signed-in user, since the current user's uid is read here and again in
        // uploadImage.
        userRef = FirebaseDatabase.getInstance().getReference().child("users").child(FirebaseAuth.getInstance().getCurrentUser().getUid());

        binding.backBtn.setOnClickListener(view -> finish());
        binding.changeProfileImageLayout.setOnClickListener(new ProfileActivityClickListener(this));
        binding.saveChangesLayoutBtnProfileAct.setOnClickListener(view -> saveChanges());

        // The form is filled asynchronously, so text typed before the read returns is overwritten.
        getUserData();
    }

    private void getUserData() {
        userRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Missing fields come back as null and are shown as empty text; an empty or
                // missing imageUrl leaves the current image in place.
                String name = snapshot.child("name").getValue(String.class);
                String phone = snapshot.child("phone").getValue(String.class);
                String image = snapshot.child("imageUrl").getValue(String.class);
                binding.nameEdit.setText(name == null ? "" : name);
                binding.phoneEdit.setText(phone == null ? "" : phone);
                binding.personNameTv.setText(name == null ? "" : name);
                binding.personPhoneNumberTv.setText(phone == null ? "" : phone);
                if (image != null && !image.isEmpty()) {
                    Glide.with(ProfileActivity.this).load(image).into(binding.userImageProfileAct);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    /** The change-picture button: a sheet offering camera, gallery or avatar. */
    public void onChangePictureClick(View view) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        CameraGalleryLayoutBinding sheet = CameraGalleryLayoutBinding.inflate(getLayoutInflater());
        bottomSheetDialog.setContentView(sheet.getRoot());
        sheet.cameraIcLayout.setOnClickListener(new ProfileActivityDialogClickListener(this, bottomSheetDialog));
        sheet.galleryIcLayout.setOnClickListener(new ProfileActivityDialogClickListener(this, bottomSheetDialog));
        sheet.avatarIcLayout.setOnClickListener(new ProfileActivityDialogClickListener(this, bottomSheetDialog));
        bottomSheetDialog.show();
    }

    public void onPictureSourceClick(BottomSheetDialog bottomSheetDialog, View view) {
        // The sheet closes before the choice is handled, so it is gone when the camera, gallery or
        // avatar dialog appears.
        bottomSheetDialog.dismiss();
        int id = view.getId();
        if (id == R.id.cameraIcLayout) {
            // Without an output uri, ACTION_IMAGE_CAPTURE returns only a small bitmap in the
            // "data" extra, which onActivityResult reads.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
        } else if (id == R.id.galleryIcLayout) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, GALLERY_REQUEST);
        } else if (id == R.id.avatarIcLayout) {
            showAvatarDialog();
        }
    }

    private void showAvatarDialog() {
        Dialog dialog = new Dialog(this);
        ChooseAvatarDialogLayoutBinding avatarBinding = ChooseAvatarDialogLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(avatarBinding.getRoot());
        // Four columns, so the four avatars fill one row.
        avatarBinding.avatarsRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        avatarBinding.avatarsRecycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass is used; the card's views
                // are reached later through AvatarCardBinding.bind.
                return new RecyclerView.ViewHolder(AvatarCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String avatarUrl = "android.resource://" + getPackageName() + "/drawable/" + AVATARS[position];
                AvatarCardBinding card = AvatarCardBinding.bind(holder.itemView);
                Glide.with(ProfileActivity.this).load(avatarUrl).into(card.avatarImView);
                // Choosing an avatar only sets imageUrl and the preview; nothing is written until
                // save.
                holder.itemView.setOnClickListener(v -> {
                    imageUrl = avatarUrl;
                    Glide.with(ProfileActivity.this).load(avatarUrl).into(binding.userImageProfileAct);
                    dialog.dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return AVATARS.length;
            }
        });
        avatarBinding.cancelBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result intent leaves the picture unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Uri imageUri = null;
        if (requestCode == GALLERY_REQUEST) {
            imageUri = data.getData();
        } else if (requestCode == CAMERA_REQUEST && data.getExtras() != null) {
            // The camera hands back a small bitmap; it goes to a cache file to be uploaded.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            try {
                // The file name is fixed, so each camera shot overwrites the previous cache file
                // before it is uploaded.
                File file = new File(getCacheDir(), "profile_camera.jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                imageUri = Uri.fromFile(file);
            } catch (Exception e) {
                // If writing fails, imageUri stays null, so neither the preview nor the upload
                // happens.
                e.printStackTrace();
            }
        }
        if (imageUri != null) {
            // The preview changes at once, while imageUrl changes only after the upload and the
            // URL lookup both succeed.
            binding.userImageProfileAct.setImageURI(imageUri);
            uploadImage(imageUri);
        }
    }

    private void uploadImage(Uri imageUri) {
        progressBar.show();
        // One object per user under userImages, so a new upload replaces that user's earlier
        // picture in Storage.
        StorageReference storageRef = FirebaseStorage.getInstance().getReference().child("userImages").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
        // Two steps, putFile then getDownloadUrl; a failure in either dismisses the spinner and
        // shows the same message, and imageUrl keeps its previous value.
        storageRef.putFile(imageUri).addOnSuccessListener(taskSnapshot -> storageRef.getDownloadUrl().addOnSuccessListener(uri -> {
            progressBar.dismiss();
            imageUrl = String.valueOf(uri);
        }).addOnFailureListener(e -> {
            progressBar.dismiss();
            Toast.makeText(ProfileActivity.this, getResources().getString(R.string.image_not_uploaded), Toast.LENGTH_SHORT).show();
        })).addOnFailureListener(e -> {
            progressBar.dismiss();
            Toast.makeText(ProfileActivity.this, getResources().getString(R.string.image_not_uploaded), Toast.LENGTH_SHORT).show();
        });
    }

    private void saveChanges() {
        String name = binding.nameEdit.getText().toString().trim();
        // Only the name is required; the phone may be empty and is then stored as an empty string.
        if (name.isEmpty()) {
            binding.nameEdit.setError(getResources().getString(R.string.enter_name));
            return;
        }
        Map<String, Object> update = new HashMap<>();
        update.put("name", name);
        update.put("phone", binding.phoneEdit.getText().toString().trim());
        // Without a new picture the imageUrl key is left out, so updateChildren keeps the stored
        // one.
        if (imageUrl != null) {
            update.put("imageUrl", imageUrl);
        }
        progressBar.show();
        // The spinner stays up until the write completes, whether it succeeds or fails.
        userRef.updateChildren(update).addOnCompleteListener(task -> {
            progressBar.dismiss();
            if (task.isSuccessful()) {
                Toast.makeText(ProfileActivity.this, getResources().getString(R.string.profile_updated), Toast.LENGTH_SHORT).show();
                // Closes only after a successful write, so a failure leaves the form open for
                // another try.
                finish();
            } else {
                Toast.makeText(ProfileActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
