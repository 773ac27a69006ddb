// Stand-in for the game engine's Android runtime.
package Extensions;

import Actions.CActExtension;
import Conditions.CCndExtension;
import Expressions.CValue;
import RunLoop.CCreateObjectInfo;
import RunLoop.CObject;
import RunLoop.CRun;
import Services.CBinaryFile;
import Services.CFontInfo;

public abstract class CRunExtension
{
	public CObject ho;
	public CRun rh;

	public abstract int getNumberOfConditions();
	public abstract boolean createRunObject(CBinaryFile file, CCreateObjectInfo cob, int version);
	public abstract int handleRunObject();
	public abstract CFontInfo getRunObjectFont();
	public abstract int getRunObjectTextColor();
	public abstract boolean condition(int num, CCndExtension cnd);
	public abstract void action(int num, CActExtension act);
	public abstract CValue expression(int num);
}
