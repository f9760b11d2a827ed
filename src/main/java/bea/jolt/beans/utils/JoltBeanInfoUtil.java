package bea.jolt.beans.utils;

import java.beans.ParameterDescriptor;

// ---------------------------------------------------------------------

public class JoltBeanInfoUtil{
/*
** This class provides utilities for beaninfo classes.
*/

//------------------------------------------------------------------------------
public static ParameterDescriptor[] buildPDList(String[] paramNames)
// construct an array of ParameterDescriptors using names from argument
//------------------------------------------------------------------------------
{
	// A null list of names gives null, and an empty list gives an empty array.
	ParameterDescriptor[] paramDescriptorList = null;	

	if (paramNames!=null)
	{
		paramDescriptorList = new ParameterDescriptor[paramNames.length];	
		for (int i=0; i<paramNames.length; ++i)
		{
			paramDescriptorList[i] =  new ParameterDescriptor();
			// Each name becomes only the short description; the descriptor's name is never set.
			paramDescriptorList[i].setShortDescription(paramNames[i]) ;			
		}		
	}
	return paramDescriptorList;
}

} // end JoltBeanInfoUtil
