/*
 * Reads a value from an object by following a path such as "Items[2].Name". Setting the path
 * splits it at its first '.' or '[' into a head segment, which this instance keeps, and a tail,
 * which goes to a chained inner helper. The head is classed as a plain property, an int indexer or
 * a string indexer. Reading applies the head through reflection accessors cached per runtime
 * class, then passes any non-null result to the inner helper, so each link in the chain resolves
 * one segment.
 */
package com.lorvotor;

import com.lorvotor.system.Func__2;
import com.lorvotor.system.Func__3;
import com.lorvotor.system.collections.generic.Dictionary__2;
import com.lorvotor.system.reflection.PropertyInfo;
import com.lorvotor.util.StringHelper;

public class FastReflectionHelper
{
	
	/**
	 * Resolves the rest of the path after this segment; null when this segment is the last.
	 */
	private FastReflectionHelper	innerHelper				= null;


	/**
	 * Set by updatePropertyName and used by getPropertyValue to pick between the property,
	 * int-indexer and string-indexer lookups.
	 */
	private GetValueOperation	_getValueMode;

	/**
	 * Mutable holder so the anonymous class below can write the parsed index back, since captured
	 * locals must be effectively final.
	 */
	class PropertyNameState
	{
		public String	propertyName;
		public int		index;
	}

	
	/**
	 * Example "Items[2].Name": the first separator is '[' at 5, so an inner helper gets "[2].Name"
	 * and this instance recurses on "Items" as a plain property. That inner helper strips '[' to
	 * "2].Name", splits at '.', recurses on "2]" and passes ".Name" on.
	 */
	private void updatePropertyName(String value)
	{
		PropertyNameState state = new PropertyNameState();
		state.propertyName = value;
		if (state.propertyName == null)
		{
			return;
		}
		// Drops one leading separator so a tail like ".Name" or "[2]" starts with its name.
		if (state.propertyName.startsWith(".") || state.propertyName.startsWith("["))
		{
			state.propertyName = state.propertyName.substring(1);
		}
		// split at the first '.' or '[' so the rest of the path goes to the inner helper
		int period = state.propertyName.indexOf('.');
		int bracket = state.propertyName.indexOf('[');
		int indexOfSpecialChar = period < 0 ? bracket : (bracket < 0 ? period : Math.min(period, bracket));
		// A separator at position 0 is not split on; such a name falls through to the bracket
		// check below.
		if (indexOfSpecialChar > 0)
		{
			String rest = StringHelper.substring(
					state.propertyName,
					indexOfSpecialChar,
					state.propertyName.length() - indexOfSpecialChar);
			innerHelper = new FastReflectionHelper(
					getUseTraditionalReflection(),
					rest);
			updatePropertyName(StringHelper.substring(
					state.propertyName,
					0,
					indexOfSpecialChar));
			return;
		}
		// A trailing ']' marks an indexer segment: "2]" becomes "2" and parses as an int, while
		// "key]" becomes "key" and is used as a string key.
		if (state.propertyName.endsWith("]"))
		{

			state.propertyName = StringHelper.substring(
					state.propertyName,
					0,
					state.propertyName.length() - 1);
			state.index = 0;
			// Emulates an out parameter: tryParseInt writes the parsed value into the ByRefParam,
			// which is then copied into state.index.
			if (new Object()
			{
				public boolean invoke()
				{

					ByRefParam<Integer> ref;
					boolean ret = NumberUtil.tryParseInt(
						state.propertyName,
						ref = new ByRefParam<Integer>(state.index));
					state.index = ref.value;
					return ret;
				}
			}.invoke())
			{
				setGetValueMode(GetValueOperation.INTINDEXER);
				
			}
			else
			{
				setGetValueMode(GetValueOperation.STRINGINDEXER);
				
			}
		}
		else
		{
			setGetValueMode(GetValueOperation.GETPROPERTY);
			
		}
		// Only the unsplit case stores here; the split case stores through the recursive call.
		this.propertyName = state.propertyName;
	}

	private GetValueOperation setGetValueMode(GetValueOperation value)
	{
		_getValueMode = value;
		return value;
	}

	private GetValueOperation getGetValueMode()
	{
		return _getValueMode;
	}

	private String	propertyName	= null;

	public String setPropertyName(String value)
	{
		// A new path discards the inner helper and the cached class so the next read resolves
		// accessors again.
		if (propertyName != value)
		{
			innerHelper = null;
			updatePropertyName(value);
			// A null or empty path marks the helper invalid, and reads then return null.
			setInvalid(StringHelper.isNullOrEmpty(getPropertyName()));
			type = null;
			getPropertyValueDictionary = new Dictionary__2<Class<?>, Func__2<Object, Object>>(
					new TypeInfo(Class.class),
					new TypeInfo(Func__2.class, new TypeInfo[0]));
		}
		return value;
	}
	
	public FastReflectionHelper()
	{
		setGetValueMethod(GetPropertyMode.TRADITIONALREFLECTION);
		setInvalid(true);

	}

	public FastReflectionHelper(boolean useTraditionalReflection, String propertyName)
	{
		setGetValueMethod(GetPropertyMode.TRADITIONALREFLECTION);
		updatePropertyName(propertyName);
	}

	public String getPropertyName()
	{
		return propertyName;
	}

	private GetPropertyMode setGetValueMethod(GetPropertyMode value)
	{
		return value;
	}

	private GetPropertyMode getGetValueMethod()
	{
		return GetPropertyMode.TRADITIONALREFLECTION;
	}

	public boolean setUseTraditionalReflection(boolean value)
	{
		if (value)
		{
			setGetValueMethod(GetPropertyMode.TRADITIONALREFLECTION);
		}
		return value;
	}

	public boolean getUseTraditionalReflection()
	{
		if (getGetValueMethod() == GetPropertyMode.TRADITIONALREFLECTION)
		{
			return true;
		}
		return false;
	}

	private boolean	_invalid;

	private boolean setInvalid(boolean value)
	{
		_invalid = value;
		return value;
	}

	public boolean getInvalid()
	{
		return _invalid;
	}

	public Object getPropertyValue(Object item)
	{
		if (getInvalid() || item == null)
		{
			return null;
		}
		return getPropertyValue(item.getClass(), item);
	}

	public Object getPropertyValue(Class<?> itemType, Object item)
	{
		if (getInvalid() || itemType == null || item == null)
		{
			return null;
		}
		Object retVal = null;
		switch (getGetValueMethod())
		{
			case TRADITIONALREFLECTION:
				retVal = getGetValueMode() == GetValueOperation.INTINDEXER ? getIntIndexerValue(itemType, item)
						: getGetValueMode() == GetValueOperation.STRINGINDEXER ? getStringIndexerValue(itemType, item)
						: getPropertyValueTraditional(itemType, item);
				break;
			default:
				break;

		}
		// The inner helper resolves against the runtime class of the intermediate value, not
		// against itemType.
		if (innerHelper != null && retVal != null)
		{
			retVal = innerHelper.getPropertyValue(retVal);
		}
		return retVal;
	}

	/**
	 * Last class resolved; while reads keep passing the same class, the cached accessor is reused
	 * with no dictionary lookup.
	 */
	private Class<?> type = null;

	private Func__2<Object, Object> getPropertyValue = null;

	private Dictionary__2<Class<?>, Func__2<Object, Object>> getPropertyValueDictionary = new Dictionary__2<Class<?>, Func__2<Object, Object>>(
			new TypeInfo(Class.class),
			new TypeInfo(Func__2.class, new TypeInfo[0]));

	
	private Func__3<Object, String, Object> getStringIndexValue = null;

	private Dictionary__2<Class<?>, Func__3<Object, String, Object>> getStringIndexValueDictionary = new Dictionary__2<Class<?>, Func__3<Object, String, Object>>(
			new TypeInfo(Class.class),
			new TypeInfo(Func__3.class, new TypeInfo[0]));

	
	private Func__3<Object, Integer, Object> getIntIndexValue = null;

	private Dictionary__2<Class<?>, Func__3<Object, Integer, Object>> getIntIndexValueDictionary = new Dictionary__2<Class<?>, Func__3<Object, Integer, Object>>(
			new TypeInfo(Class.class),
			new TypeInfo(Func__3.class, new TypeInfo[0]));

	private Object getIntIndexerValue(Class<?> itemType, Object item)
	{
		if (itemType != type)
		{
			type = itemType;
			getIntIndexValue = null;
			// The anonymous class emulates an out parameter for tryGetValue; on a miss the indexer
			// is built and cached.
			if (!new Object()
			{
				public boolean invoke()
				{

					ByRefParam<Func__3<Object, Integer, Object>> ref;
					boolean ret = getIntIndexValueDictionary.tryGetValue(
						type,
						ref = new ByRefParam<Func__3<Object, Integer, Object>>(getIntIndexValue));
					getIntIndexValue = ref.value;
					return ret;
				}
			}.invoke())
			{
				getIntIndexValue = ReflectionUtil.getIndexer(type, int.class);
				// The cache is cleared once it holds more than 32 entries, before the add, so it
				// grows to at most 33 classes and then restarts at 1.
				if (getIntIndexValueDictionary.getCount() > 32)
				{
					getIntIndexValueDictionary.clear();
				}
				getIntIndexValueDictionary.add(type, getIntIndexValue);
			}
		}
		if (getIntIndexValue != null)
		{
			// In this mode the name is the digit text that tryParseInt accepted, so it is parsed
			// again as the index.
			return getIntIndexValue.invoke(item, Integer.parseInt(getPropertyName()));
		}
		return null;
	}

	private Object getStringIndexerValue(Class<?> itemType, Object item)
	{
		if (itemType != type)
		{
			type = itemType;
			getStringIndexValue = null;
			if (!new Object()
			{
				public boolean invoke()
				{

					ByRefParam<Func__3<Object, String, Object>> ref;
					boolean ret = getStringIndexValueDictionary.tryGetValue(
						type,
						ref = new ByRefParam<Func__3<Object, String, Object>>(getStringIndexValue));
					getStringIndexValue = ref.value;
					return ret;
				}
			}.invoke())
			{
				getStringIndexValue = ReflectionUtil.getIndexer(type, String.class);
				if (getStringIndexValueDictionary.getCount() > 32)
				{
					getStringIndexValueDictionary.clear();
				}
				getStringIndexValueDictionary.add(type, getStringIndexValue);
			}
		}
		if (getStringIndexValue != null)
		{
			return getStringIndexValue.invoke(item, getPropertyName());
		}
		return null;
	}

	private PropertyInfo propertyInfo = null;

	private Object getPropertyValueTraditional(Class<?> itemType, Object item)
	{
		// An empty segment returns the item itself.
		if (getPropertyName() == null || getPropertyName().length() == 0)
		{
			return item;
		}
		if (type != itemType)
		{
			type = itemType;
			propertyInfo = ReflectionUtil.getProperty(
				type,
				getPropertyName());
		}
		// propertyInfo stays null when the class has no property of that name, which yields null;
		// the null second argument passes no index values.
		return propertyInfo != null ? propertyInfo.getValue(item, null) : null;
	}
}
