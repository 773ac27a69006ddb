/*
 * Tests, under Robolectric, the email extension's actions, conditions and first expression. start
 * launches the app's launcher activity and binds a fresh extension to it, and started reads the
 * next activity that extension's context launched. send runs one action with a fixed address,
 * subject, message and path, then checks the chooser, the wrapped ACTION_SEND intent, the single
 * pushed event and the one-shot condition 0. The other tests cover the attachment, the failure and
 * error flags, and out-of-range numbers.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import Actions.CActExtension;
import Extensions.CRunAndroidEmail;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import com.valmetor.danidveloper.Main;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CRunAndroidEmailTest
{
	/** Starts Main from the launcher intent and binds a new extension to it. */
	static CRunAndroidEmail start() throws Exception
	{
		var app = RuntimeEnvironment.getApplication();
		var launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher activity's class is loaded by name, and the cast at the next line requires
		// it to be Main.
		var type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through its lifecycle before createExtension gives the
		// extension its ho and rh.
		return ((Main) Robolectric.buildActivity(type, launch).setup().get()).createExtension(new CRunAndroidEmail());
	}

	static Intent started(CRunAndroidEmail email)
	{
		// Gives null when nothing was started, which unknownNumbersDoNothing relies on.
		return shadowOf((Activity) email.ho.getControlsContext()).getNextStartedActivity();
	}

	private static Intent send(int action) throws Exception
	{
		var email = start();
		// Parameters are read by index as address, subject, message and path.
		email.action(action, new CActExtension("a@b.c", "Hi", "Hello", "/d/a.txt"));
		Intent chooser = started(email);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/plain", mail.getType());
		assertArrayEquals(new String[] { "a@b.c", "" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_TEXT));
		// The action must push exactly one event, code 0.
		assertEquals(List.of(0), email.ho.events);
		// Condition 0 holds once and is cleared by that read, so the second read is false.
		assertTrue(email.condition(0, null));
		assertFalse(email.condition(0, null));
		return mail;
	}

	@Test
	public void sendEmail() throws Exception
	{
		assertNull(send(0).getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void sendEmailWithAttachment() throws Exception
	{
		assertEquals("file://" + Environment.getExternalStorageDirectory() + "/d/a.txt", "" + send(1).getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void failedAndErrorFireOncePerFlag() throws Exception
	{
		var email = start();
		assertFalse(email.condition(1, null) || email.condition(2, null));
		// With both flags set, each of conditions 1 and 2 must hold on the first read only.
		email.isFailed = email.onError = 1;
		for (int num = 1; num <= 2; num++)
			assertTrue(email.condition(num, null) && !email.condition(num, null));
		assertEquals("No Errors.", email.expression(0).getString());
	}

	@Test
	public void unknownNumbersDoNothing() throws Exception
	{
		var email = start();
		// Condition 3 must still answer false even with every flag set.
		assertTrue(email.getNumberOfConditions() > CRunAndroidEmail.CND2_OBJ_ONERROR);
		email.isSuccessful = email.isFailed = email.onError = 1;
		assertFalse(email.condition(3, null));
		assertNull(email.expression(1));
		email.action(2, new CActExtension());
		assertNull(started(email));
		assertTrue(email.ho.events.isEmpty());
	}
}
