/*
 * Collects registration details and validates them in a fixed order, then creates a Firebase Auth
 * account with the email and password and writes the profile to the Realtime Database under
 * users/<uid>. The steps are chained through callbacks. The sign-up click starts account creation,
 * success there calls uploadDataToDatabase, and its completion opens MainActivity and closes this
 * screen and the login screen. A profile image can be picked from the gallery after a
 * storage-permission check, and onActivityResult keeps its Uri. One NewProgressBar is shown when
 * account creation starts and is dismissed when creation fails or when the database write
 * completes.
 */
package com.brinoto.nextgen.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.brinoto.nextgen.Helpers.NewProgressBar;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

public class RegisterActivity extends AppCompatActivity {

    CircleImageView addImageRegister;
    EditText emailEdit;
    EditText passwordEdit,confirmPasswordEdit,contactNumberEdit,fullNameEdit;
    Button signupBtn;
    NewProgressBar progressBar;
    ImageView makePasswordVisiInvisiIc,makeCPasswordVisiInvisiIc;
    /**
     * Set only once a gallery pick returns OK; imageUri then holds that pick's content Uri.
     */
    boolean isImageChosen = false;
    /**
     * Drawable shown on each visibility toggle; both start as the visible icon while their fields
     * mask the text.
     */
    int defaultPasswordToggleImage = R.drawable.password_visible_ic,defaultCPasswordToggleImage = R.drawable.password_visible_ic;
    Uri imageUri;


    /**
     * Returns true when the gallery can be opened right away; on API 33 (TIRAMISU) and later the
     * write permission is not checked at all. Otherwise it requests the permission with request
     * code 1001 and returns false, so the caller shows a toast and the user has to tap again after
     * granting it.
     */
    private boolean checkPermissions() {
        int write_premission = ActivityCompat.checkSelfPermission(RegisterActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || write_premission == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(RegisterActivity.this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);

            return false;
        }
    }

    private void initViews() {
        addImageRegister = findViewById(R.id.addImageRegister);
        emailEdit = findViewById(R.id.emailEdit);
        passwordEdit = findViewById(R.id.passwordEdit);
        confirmPasswordEdit = findViewById(R.id.confirmPasswordEdit);
        contactNumberEdit = findViewById(R.id.contactNumberEdit);
        fullNameEdit = findViewById(R.id.fullNameEdit);
        signupBtn = findViewById(R.id.signUpBtn);
        makePasswordVisiInvisiIc = findViewById(R.id.makePasswordVisiInvisiIc);
        makeCPasswordVisiInvisiIc = findViewById(R.id.makeCPasswordVisiInvisiIc);
        progressBar = new NewProgressBar(this);
        addImageRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPermissions()) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, 911);
                } else {
                    Toast.makeText(RegisterActivity.this, "" + getResources().getString(R.string.please_allow_storage_permission), Toast.LENGTH_SHORT).show();
                }
            }
        });
        signupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, so only one field shows an
                // error per tap. For example, an empty email hides a password mismatch until it is
                // filled. The contact number is not checked and may be empty.
                if (emailEdit.getText().toString().isEmpty()) {
                    emailEdit.setError(""+getResources().getString(R.string.enter_email));
                } else if (passwordEdit.getText().toString().isEmpty()) {
                    passwordEdit.setError(""+getResources().getString(R.string.enter_new_password));
                } else if (confirmPasswordEdit.getText().toString().isEmpty()) {
                    confirmPasswordEdit.setError(getString(R.string.confirm_your_password));
                } else if (!confirmPasswordEdit.getText().toString().equals(passwordEdit.getText().toString())) {
                    // Reached only after both password fields are non-empty, so the error here
                    // always means the two texts differ.
                    confirmPasswordEdit.setError(getString(R.string.your_passwords_do_not_match));
                } else if (fullNameEdit.getText().toString().isEmpty()) {
                    fullNameEdit.setError(""+getResources().getString(R.string.enter_name));
                } else {
                    progressBar.show();
                    FirebaseAuth auth = FirebaseAuth.getInstance();
                    auth.createUserWithEmailAndPassword(emailEdit.getText().toString(), passwordEdit.getText().toString()).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            // The progress bar stays up across both asynchronous steps. It is
                            // dismissed here on failure, or later in uploadDataToDatabase on
                            // success.
                            if (task.isSuccessful()) {
                                uploadDataToDatabase();
                            } else {
                                progressBar.dismiss();
                                // Firebase's own exception message is shown as it is.
                                Toast.makeText(RegisterActivity.this, "" + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });
        makePasswordVisiInvisiIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared with the shared singleton. HideReturns means the text is visible, so
                // the tap masks it again and shows the visible icon; in any other state the tap
                // unmasks it and shows the invicible icon.
                if (passwordEdit.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    defaultPasswordToggleImage= R.drawable.password_visible_ic;
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    defaultPasswordToggleImage= R.drawable.password_invicible_ic;
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                makePasswordVisiInvisiIc.setImageResource(defaultPasswordToggleImage);
                //move cursor to end
                passwordEdit.setSelection(passwordEdit.getText().toString().length());
            }
        });
        makeCPasswordVisiInvisiIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same toggle as above, applied to the confirmation field with its own icon
                // state.
                if (confirmPasswordEdit.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    defaultCPasswordToggleImage= R.drawable.password_visible_ic;
                    confirmPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    defaultCPasswordToggleImage= R.drawable.password_invicible_ic;
                    confirmPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                makeCPasswordVisiInvisiIc.setImageResource(defaultCPasswordToggleImage);
                //move cursor to end
                confirmPasswordEdit.setSelection(confirmPasswordEdit.getText().toString().length());
            }
        });
    }

    /**
     * Needs the user signed in by the createUserWithEmailAndPassword call that just completed,
     * whose uid serves as both the id value and the path key. updateChildren merges these four
     * keys into users/<uid> and leaves any other children there untouched. Only the phone value is
     * trimmed.
     */
    private void uploadDataToDatabase() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", FirebaseAuth.getInstance().getCurrentUser().getUid());
        map.put("email", emailEdit.getText().toString());
        map.put("name", fullNameEdit.getText().toString());
        map.put("phone", contactNumberEdit.getText().toString().trim());
        FirebaseDatabase.getInstance().getReference().child("users").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(map).addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(@NonNull Task task) {
                // Dismissed before checking the result, so the progress bar goes away on both
                // success and failure.
                progressBar.dismiss();
                if (task.isSuccessful()) {
                    Toast.makeText(RegisterActivity.this, ""+getResources().getString(R.string.user_registered_successfully), Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                    // Closing the login screen through its static accessor is wrapped, so any
                    // exception it throws is ignored and this screen still finishes.
                    try {
                        LoginActivity.getLoginActivity().finish();
                    }
                    catch (Exception e){}

                    finish();
                } else
                    Toast.makeText(RegisterActivity.this, getResources().getString(R.string.data_coudnt_uploaded) + task.getException(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uploads imageUri to userImages/<uid> in Firebase Storage and, on success, asks for the
     * stored file's download URL. It needs a signed-in user and a chosen image. On failure it
     * dismisses the progress bar and shows a toast; the progress callback is empty.
     */
    private void uploadImageFirst() {
        StorageReference mStorageRef = FirebaseStorage.getInstance().getReference().child("userImages").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
        mStorageRef.putFile(imageUri).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        mStorageRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri uri) {
                                String downloadUrl = String.valueOf(uri);
                            }
                        });
                    }
                })

                .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot snapshot) {

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        progressBar.dismiss();
                        Toast.makeText(RegisterActivity.this, ""+getResources().getString(R.string.image_not_uploaded), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results count, so a cancelled pick leaves the previous image and flags
        // as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 911) {
                isImageChosen = true;
                imageUri = data.getData();
                addImageRegister.setImageURI(imageUri);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // The already-a-user button only finishes this screen, which returns to the screen beneath
        // it; initViews wires everything else.
        findViewById(R.id.alreadyUserLayoutBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initViews();
    }
}
