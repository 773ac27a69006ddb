/*
 * Runs the action selected by the action property, defaulting to 0, with the to, subject, message
 * and path properties. It then prints the started chooser, the wrapped intent's extras and the
 * pushed events, reads each of conditions 0 to 2 twice, and prints expression 0.
 */
import Actions.CActExtension;
import Extensions.CRunAndroidEmail;
import android.content.Intent;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs the action given by -D properties and prints what came of it. */
@RunWith(RobolectricTestRunner.class)
public class Example
{
	@Test
	public void run() throws Exception
	{
		CRunAndroidEmail email = CRunAndroidEmailTest.start();
		// A property that is not set passes null as that parameter.
		email.action(Integer.getInteger("action", 0), new CActExtension(System.getProperty("to"),
			System.getProperty("subject"), System.getProperty("message"), System.getProperty("path")));
		Intent chooser = CRunAndroidEmailTest.started(email);
		System.out.println("started: " + chooser);
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		System.out.println(mail + "\nEMAIL " + Arrays.toString(mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
			+ "\nSUBJECT " + mail.getStringExtra(Intent.EXTRA_SUBJECT) + "\nTEXT " + mail.getStringExtra(Intent.EXTRA_TEXT)
			+ "\nSTREAM " + mail.getParcelableExtra(Intent.EXTRA_STREAM) + "\nevents: " + email.ho.events);
		for (int num = 0; num < 3; num++)
			System.out.println("condition " + num + ": " + email.condition(num, null) + " then " + email.condition(num, null));
		System.out.println("expression 0: " + email.expression(0).getString());
	}
}
