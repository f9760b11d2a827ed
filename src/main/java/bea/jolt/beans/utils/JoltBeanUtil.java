package bea.jolt.beans.utils;

import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;

// ---------------------------------------------------------------------

public class JoltBeanUtil{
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

//------------------------------------------------------------------------------
public static MethodDescriptor generateMethodDescriptor(String methodName,
	Class beanClass, Class[] paramTypes, String[] paramNames,
	String description, String typeName, boolean preferred)
	throws NoSuchMethodException
// describe beanClass's public method of that name and parameter types
// (null: no parameters); typeName is kept as the descriptor's "typeName" value
//------------------------------------------------------------------------------
{
	MethodDescriptor methodDescriptor = new MethodDescriptor(
		beanClass.getMethod(methodName, paramTypes), buildPDList(paramNames));
	methodDescriptor.setShortDescription(description);
	methodDescriptor.setValue("typeName", typeName);
	methodDescriptor.setPreferred(preferred);
	return methodDescriptor;
}

} // end JoltBeanUtil
