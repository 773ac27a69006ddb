/*
 * Exposes two email-sending actions, three flag-based conditions and a last-error expression to
 * the host runtime. The runtime calls action, condition and expression with an index, and each
 * switch routes that index to a private handler. Both send actions build an ACTION_SEND intent
 * from string parameters, open the system chooser, then set isSuccessful and push event 0. The
 * matching condition reads that flag and resets it. An index that no switch handles does nothing
 * in action, returns false from condition and returns null from expression.
 */
package Extensions;

import Actions.CActExtension;

import Conditions.CCndExtension;

import Expressions.CValue;

import RunLoop.CCreateObjectInfo;

import Services.CBinaryFile;
import Services.CFontInfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class CRunAndroidEmail extends CRunExtension
{
	public static final int ACT0_SENDEMAIL0 = 0;
	public static final int ACT1_SENDEMAILWITHATTACHMENT03 = 1;
	
	public static final int CND0_OBJ_LASTEMAILSENTSUCCESSFUL = 0;
	public static final int CND1_OBJ_LASTEMAILSENTFAILED = 1;
	public static final int CND2_OBJ_ONERROR = 2;
	/**
	 * Number of condition indices (0 to 2) reported by getNumberOfConditions, so it must stay one
	 * above the highest CND constant.
	 */
	public static final int CND_LAST = 3;
	
	public static final int EXP0_GETLASTERROR = 0;
	
	/**
	 * Flags hold 0 or 1; only the value 1 makes the matching condition return true.
	 */
	public int isSuccessful = 0;
	public int isFailed = 0;
	public int onError = 0;
	/**
	 * Returned as a string CValue by exp0_GetLastError.
	 */
	public String lastError = "No Errors.";
	

	@Override
	public int getNumberOfConditions() {
		return CND_LAST;
	}

	@Override
	public boolean createRunObject(CBinaryFile file, CCreateObjectInfo cob, int version) {
		return false;
	}

	@Override
	public int handleRunObject() {
		return 2;
	}

	@Override
	public CFontInfo getRunObjectFont() {
		return null;
	}

	@Override
	public int getRunObjectTextColor() {
		return 0;
	}

	@Override
	public boolean condition(int num, CCndExtension cnd) {
		switch(num)
    	{
    	case CND0_OBJ_LASTEMAILSENTSUCCESSFUL:
    		return cnd0_obj_LastEmailSentSuccessful(cnd);
    	case CND1_OBJ_LASTEMAILSENTFAILED:
    		return cnd1_obj_LastEmailSentFailed(cnd);
    	case CND2_OBJ_ONERROR:
    		return cnd2_obj_OnError(cnd);
    	}
		return false;
	}

	@Override
	public void action(int num, CActExtension act) {
		switch(num)
    	{
    	case ACT0_SENDEMAIL0:
    		act0_SendEmail0(act);
    		break;
    	case ACT1_SENDEMAILWITHATTACHMENT03:
    		act1_SendEmailwithAttachment03(act);
    		break;
    	}		
	}

	@Override
	public CValue expression(int num) {
		switch(num)
    	{
    	case EXP0_GETLASTERROR:
    		return exp0_GetLastError();
    	}
		return null;
	}
	
	// Each condition fires once per flag set, then clears the flag
	private boolean cnd0_obj_LastEmailSentSuccessful(CCndExtension cnd)
	{
		boolean success = true;

		if (isSuccessful == 1)
		{
			isSuccessful = 0;
		}
		else
		{
			success = false;
		}
		
		return success;
	}
	
	private boolean cnd1_obj_LastEmailSentFailed(CCndExtension cnd)
	{
		boolean success = true;

		if (isFailed == 1)
		{
			isFailed = 0;
		}
		else
		{
			success = false;
		}
		
		return success;
	}
	
	private boolean cnd2_obj_OnError(CCndExtension cnd)
	{
		boolean success = true;

		if (onError == 1)
		{
			onError = 0;
		}
		else
		{
			success = false;
		}
		
		return success;
	}
	
	private void act0_SendEmail0(CActExtension act)
	{
		String to = act.getParamExpString(rh, 0);
		String subject = act.getParamExpString(rh, 1);
		String message = act.getParamExpString(rh, 2);
		
	    // The controls context is what launches the chooser activity below.
	    Context context = ho.getControlsContext();
	    
	    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	    emailIntent.setType("text/plain");
	    // EXTRA_EMAIL expects a String array of recipients, so the single address is wrapped in an
	    // array, here alongside an empty string.
	    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { to, "" });
	    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
	    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
	    // createChooser lets the user pick a mail app. If startActivity throws, the flag and event
	    // below are skipped.
	    context.startActivity(Intent.createChooser(emailIntent, "Email:"));
	    
	    isSuccessful = 1;
	    // Pushes condition index 0 with parameter 0, so cnd0 finds isSuccessful at 1, returns true
	    // and clears it.
	    ho.pushEvent(CND0_OBJ_LASTEMAILSENTSUCCESSFUL, 0);
	}
	
	private void act1_SendEmailwithAttachment03(CActExtension act)
	{
		String to = act.getParamExpString(rh, 0);
		String subject = act.getParamExpString(rh, 1);
		String message = act.getParamExpString(rh, 2);
		String path = act.getParamExpString(rh, 3);
		
	    Context context = ho.getControlsContext();
	    
	    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	    emailIntent.setType("text/plain");
	    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { to, "" });
	    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
	    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
	    // The path is appended straight to the external storage directory with no separator, so it
	    // needs a leading slash: "/docs/a.txt" gives <storage>/docs/a.txt.
	    emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(new File(Environment.getExternalStorageDirectory() + path)));
	    context.startActivity(Intent.createChooser(emailIntent, "Email:"));
	    
	    isSuccessful = 1;
	    ho.pushEvent(CND0_OBJ_LASTEMAILSENTSUCCESSFUL, 0);
	}
	
	private CValue exp0_GetLastError()
	{
		// Each call wraps the current lastError, initially "No Errors.", in a new CValue.
		return new CValue(lastError);
	}
}
