/*
 * Provides a manual test screen for the SIP layer. On creation it installs a listener that only
 * logs registration and call events, then registers with JCPjSip. Buttons reopen the registration
 * editor, start audio or video calls to the typed number, add a buddy, and send a buddy message.
 * Calls are launched by passing "outing" and the number to the call screens, after a check against
 * a stored own number. The SIP broadcast receiver is registered only while the screen is resumed,
 * and missing media, location, storage and contacts permissions are requested on every start.
 */
package com.renviria.jndvchatlibrary.chatSIP;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.base.NoBaseActivity;
import com.renviria.jndvchatlibrary.utils.JCSpUtils;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

import pub.devrel.easypermissions.EasyPermissions;

public class JCPjSipTestActivity extends NoBaseActivity implements  View.OnClickListener{

	private static final String  TAG = "PjSipTestActivity";
	private JCPjSip pjSip;
	private Button register;
	private Button oncall;
	private EditText editText;
	private Button videocall;
	private Button addBuddy;
	private Button sendMessage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pj_sip_test);
		initViews();
		sipRegister();
	}

	private void initViews(){
		// Shared JCPjSip instance, which the click handlers also reach directly through
		// getInstance.
		pjSip = JCPjSip.getInstance(this);

		register = findViewById(R.id.register);
		oncall = findViewById(R.id.oncall);
		editText = findViewById(R.id.number);
		videocall = findViewById(R.id.videocall);
		addBuddy = findViewById(R.id.addBuddy);
		sendMessage = findViewById(R.id.sendMessage);

		register.setOnClickListener(this);
		oncall.setOnClickListener(this);
		videocall.setOnClickListener(this);
		addBuddy.setOnClickListener(this);
		sendMessage.setOnClickListener(this);
	}



	private void sipRegister(){
		// The listener is set before sipRegister so that it is already installed when registration
		// reports back.
		pjSip.setPjSipListener(new JCPjSip.PjSipListener() {
			@Override
			public void onRegistration(boolean isSuccessed) {
				Log.e(TAG, "onRegistration: "+isSuccessed);
			}

			@Override
			public void onIncomingCall(String accountID, int callID, String displayName, String remoteUri, boolean isVideo) {
				Log.e(TAG, "onIncomingCall: accountID:"+accountID+" callID:"+callID+" displayName:"+displayName+" remoteUri:"+remoteUri+" isVideo:"+isVideo);
			}

			@Override
			public void onOutgoingCall(String accountID, int callID, String number) {
				Log.e(TAG, "onOutgoingCall: ");
			}

			@Override
			public void onConnectState(int state) {
				
			}
		});
		pjSip.sipRegister();
	}

	/**
	 * Opens the video or audio call screen with the given tag and number as passed, without the
	 * self-call check of the one-argument overload.
	 */
	private void goInActivity(String tag,String number,boolean isVideo){
		Intent intent=null;
		if (isVideo){
			intent = new Intent(this, JCPjSipVideoActivity.class);
		}else {
			intent = new Intent(this, JCPjSipP2PActivity.class);
		}
		intent.putExtra("tag", tag);
		intent.putExtra("number",number);
		startActivity(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Unregistered on pause and registered again on resume, so broadcasts are handled only
		// while the screen is in front.
		pjSip.sipBroadcastUnRegister();
		Log.e(TAG, "onPause: " );
	}

	@Override
	protected void onResume() {
		super.onResume();
		pjSip.sipBroadcastRegister();
		Log.e(TAG, "onResume: " );
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.register) {
			JCPjSipEditorDialog.showPjSipEditorDialog(this, new JCCommDialogListener() {
				@Override
				public void itemClick(int type,String number) {
					// Only type 1 triggers a new registration; the number argument is not used.
					switch (type) {
						case 1:
							Log.e(TAG, "itemClick: 注册");
							JCPjSip.getInstance(JCPjSipTestActivity.this).sipRegister();
							break;
						default:
							break;
					}
				}
			});
		} else if (id == R.id.oncall) {
			// The toast shows the text as typed; spaces are stripped only later, in goInActivity.
			Toast.makeText(this,editText.getText().toString(),Toast.LENGTH_SHORT).show();
			Editable s = editText.getText();
			// An empty field is non-null, so it still reaches goInActivity.
			if (s != null) {
				Log.e(TAG, "itemClick: " + s.toString());
				goInActivity(false);
			}
		} else if (id == R.id.videocall) {
			Toast.makeText(this, editText.getText().toString(), Toast.LENGTH_SHORT).show();
			Editable s1 = editText.getText();
			if (s1 != null) {
				Log.e(TAG, "itemClick: " + s1.toString());
				goInActivity(true);
			}
		} else if (id == R.id.addBuddy) {
			// Builds the buddy URI from a fixed user part and the SIP server address saved in
			// preferences.
			JCPjSip.getInstance(this).addBuddy("sip:1007@" + JCpreferenceSaves.getSipAddress(),true);
		} else if (id == R.id.sendMessage) {
			JCPjSip.getInstance(this).sendMessageToBuddy();
		}
	}
	private void goInActivity(boolean isVideo){
	    // The stored own number, read under the key pjsip_number. An empty or missing value blocks
	    // every call.
	    String number = JCSpUtils.getString(this, "pjsip_number");
	    if(TextUtils.isEmpty(number)){
	        Toast.makeText(this,"请先配置sip账号！",Toast.LENGTH_SHORT).show();
        }else {
	        // Spaces are removed both here and from the number that is passed on, so "10 07" is
	        // dialed as "1007".
	        if (number.equals(editText.getText().toString().replace(" ",""))){
				Toast.makeText(this,"无法和自己通话！",Toast.LENGTH_SHORT).show();
			}else {
				Intent intent=null;
				if (isVideo){
					intent = new Intent(this, JCPjSipVideoActivity.class);
				}else {
					intent = new Intent(this, JCPjSipP2PActivity.class);
				}
				// Always marks the call as outgoing, so the call screen dials at once.
				intent.putExtra("tag", "outing");
				intent.putExtra("number",editText.getText().toString().replace(" ",""));
				startActivity(intent);
			}
        }

	}

	@Override
	protected void onStart() {
		super.onStart();
			String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
					Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS
			};
			// Requests all seven permissions together, with request code 0, only if at least one
			// is not yet granted.
			if (!EasyPermissions.hasPermissions(this, perms)) {
				// 请求权限
				EasyPermissions.requestPermissions(this, "需要视频与音频权限", 0, perms);
			}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}


}
