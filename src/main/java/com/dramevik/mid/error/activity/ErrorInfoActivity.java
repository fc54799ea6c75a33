/*
 * Shows a full-screen error built from Intent extras: show() packs a code, a title, a message and
 * an image type into an Intent, and onCreate reads them back after setting up settings, the
 * navigator and the data-bound layout. If a title or message arrived, those texts are shown with
 * one OK button that goes back. Otherwise, only the plain class with a non-zero code looks the
 * code up through ErrorProvider, and showError fills the header, message, image, buttons and
 * finish action. The primary button and back both reach finishWithAction, which closes either this
 * screen alone or it together with the activities below it, depending on that action.
 */
package com.dramevik.mid.error.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dramevik.android.commons.log.Logger;
import com.dramevik.mid.error.ErrorProvider;
import com.dramevik.mid.error.R;
import com.dramevik.mid.error.databinding.ActivityInfoErrorBinding;
import com.dramevik.mid.error.model.Error;
import com.dramevik.mid.error.model.FinishAction;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.common.log.LoggerFactory;
import com.dramevik.mobileid.common.sdk.Navigator;
import com.dramevik.mobileid.view.InfoButtonsView;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.java.KoinJavaComponent;

import java.net.URI;

import kotlin.Unit;

/**
 * Full screen error: a header, a message, an image and buttons. Started with an error code it shows that code's
 * entry of the error catalogue; subclasses fill it themselves.
 */
public class ErrorInfoActivity extends AppCompatActivity {
    /**
     * Intent extra keys written by show() and read back in onCreate.
     */
    public static final String ERROR_CODE_TAG = "error_code";
    public static final String TITLE_TAG = "error_title";
    public static final String MESSAGE_TAG = "error_message";
    public static final String IMAGE_TAG = "error_image";
    /** Stands for the application's name in the texts of the error catalogue. */
    public static final String APPNAME_TOKEN = "%APPNAME%";
    /** Stands for the help phone number in the texts of the error catalogue. */
    public static final String HELPNUMBER_TOKEN = "%HELPNUMBER%";

    /**
     * The int value is what travels in the IMAGE_TAG extra; setImage compares against it, not
     * against the enum constant.
     */
    public enum ImageType {
        ICON(0),
        MAN(1);

        public final int value;

        ImageType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    protected final Logger log = new LoggerFactory("").create(ErrorInfoActivity.class);
    protected Settings settings;
    protected Navigator navigator;
    private ActivityInfoErrorBinding binding;
    private int errorCode;
    /**
     * Starts as BACK, so screens filled from passed texts, or by subclasses, just finish; only
     * showError replaces it.
     */
    private FinishAction finishAction = FinishAction.BACK;

    /** Shows the error screen with the given texts. */
    public static void show(@Nullable Context context, int errorCode, String title, String message) {
        // Defaults to the icon picture.
        show(context, errorCode, title, message, ImageType.ICON);
    }

    public static void show(@Nullable Context context, int errorCode, String title, String message, ImageType image) {
        // A null context makes the call a silent no-op; no screen is started.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ErrorInfoActivity.class)
                .putExtra(ERROR_CODE_TAG, errorCode)
                .putExtra(TITLE_TAG, title)
                .putExtra(MESSAGE_TAG, message)
                .putExtra(IMAGE_TAG, image.value);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Settings and navigator are obtained before any content is shown; the help link set in
        // showError uses both when tapped.
        settings = new ErrorInfoActivitySpecialInject(this, null, null).invoke();
        // Koin resolves the navigator with this activity passed as its definition parameter.
        navigator = KoinJavaComponent.get(Navigator.class, null,
                () -> DefinitionParametersKt.parametersOf(this));
        // The binding has to exist before any setter below, because each of them writes into its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info_error);
        // A missing code extra gives 0, which the branch below treats as having no code.
        setErrorCode(getIntent().getIntExtra(ERROR_CODE_TAG, 0));
        setImage(getIntent().getIntExtra(IMAGE_TAG, ImageType.ICON.value));
        String title = getIntent().getStringExtra(TITLE_TAG);
        String message = getIntent().getStringExtra(MESSAGE_TAG);
        // Any passed text takes precedence over the catalogue: show(ctx, 42, "Oops", null) shows
        // "Oops" as the header and never looks up the entry for 42.
        if (title != null || message != null) {
            setHeader(title);
            setMessage(message);
            binding.buttons.getPrimary().text(getString(R.string.button_ok)).setBackEvent();
        } else if (getClass() == ErrorInfoActivity.class && errorCode != 0) {
            showError(KoinJavaComponent.<ErrorProvider>get(ErrorProvider.class).parseError(errorCode));
        }
    }

    /** Shows an entry of the error catalogue. */
    private void showError(Error error) {
        setHeader(error.getTitle());
        setMessage(error.getMessage());
        setImage(error.getImage().value);
        // Read later by both the primary button and back.
        finishAction = error.getFinishAction();
        // Only entries that ask for help turn the secondary button into a help link; the URL is
        // read from settings at tap time, not now.
        if (error.getWithHelpUrl()) {
            binding.buttons.getSecondary().setHelpLink(() -> {
                navigator.navigate(URI.create(settings.getInfo().getWebLinkHelp()));
                return Unit.INSTANCE;
            });
        }
        // An empty button text in the entry falls back to the OK string.
        String button = error.getButton().isEmpty() ? getString(R.string.button_ok) : error.getButton();
        binding.buttons.getPrimary().text(button).click(() -> {
            finishWithAction();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onBackPressed() {
        // Back follows the same finish action as the primary button; super is not called, so the
        // default back handling is replaced.
        finishWithAction();
    }

    /**
     * EXIT finishes this activity together with the ones below it in the task that share its
     * affinity; any other action finishes only this one.
     */
    private void finishWithAction() {
        if (finishAction == FinishAction.EXIT) {
            finishAffinity();
        } else {
            finish();
        }
    }

    public InfoButtonsView getButtonsView() {
        return binding.buttons;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Also copies the title into the layout's own top bar.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        binding.topBarText.setText(title);
    }

    public String getHeader() {
        return binding.headerText.getText().toString();
    }

    public void setHeader(String header) {
        binding.headerText.setText(header);
    }

    /**
     * colorRes is a color resource id, resolved against this activity through ContextCompat.
     */
    public void setHeader(String header, int colorRes) {
        setHeader(header);
        binding.headerText.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    public String getMessage() {
        return binding.messageText.getText().toString();
    }

    public void setMessage(String message) {
        binding.messageText.setText(message);
    }

    /** @param image the {@link ImageType#value} of the picture to show */
    public void setImage(int image) {
        // Any value other than MAN's, including an unknown one, shows the icon.
        binding.imageView.setImageResource(image == ImageType.MAN.value ? R.drawable.ic_error_man : R.drawable.ic_error_icon);
    }
}
