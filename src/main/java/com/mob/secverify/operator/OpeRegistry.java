/*
 * Singleton registry mapping operator names to AbstractOpe subclasses, from which new operator
 * instances are built by reflection. register keeps the first class given for a name; create
 * instantiates it with its no-argument constructor and either only sets the operator name or runs
 * init with full credentials. A failure during construction or init is logged and yields null.
 */
package com.mob.secverify.operator;

import com.mob.secverify.SecVerifyCore;

import java.util.HashMap;
import java.util.Set;

/**
 * 运营商操作注册&构建工厂
 */
public class OpeRegistry {
	private static volatile OpeRegistry _self;
	private HashMap<String, Class> operators = new HashMap<>();
	private OpeRegistry() {
	}

	public static OpeRegistry getInstance() {
		if (_self == null) {
			synchronized (OpeRegistry.class) {
				if (_self == null) {
					_self = new OpeRegistry();
				}
			}
		}
		return _self;
	}

	public Set<String> getOperatorNames() {
		return operators.keySet();
	}

	public <T extends AbstractOpe> void register(final String operatorName, final Class<T> operator) {
		// Later registrations under an existing name are ignored.
		if (!operators.containsKey(operatorName)) {
			operators.put(operatorName, operator);
		}
	}

	public <T extends AbstractOpe> T create(String operatorName) {
		if (operatorName == null || operators == null || !operators.containsKey(operatorName)) {
			return null;
		}
        Class clazz = operators.get(operatorName);
		try {
			// Needs an accessible no-argument constructor; this also runs AbstractOpe's
			// constructor, which reads the SecVerifyCore context.
			AbstractOpe ope = (AbstractOpe) clazz.newInstance();
			// Sets the name directly without init, so credentials stay null until init is called.
			ope.operator = operatorName;
			return (T) ope;
		} catch (Throwable t) {
			SecVerifyCore.getInstance().logDebug(t);
			return null;
		}
	}

	public <T extends AbstractOpe> T create(String operatorName, String clientId, String clientSecret, Integer version, String extra, int type) {
		if (operators == null || !operators.containsKey(operatorName)) {
			return null;
		}
		Class clazz = operators.get(operatorName);
		try {
			AbstractOpe ope = (AbstractOpe) clazz.newInstance();
			// init trims clientId and clientSecret, so a null for either is caught below and
			// returns null.
			ope.init(clientId, clientSecret, operatorName, version, extra, type);
			return (T)ope;
		} catch (Throwable t) {
			SecVerifyCore.getInstance().logDebug(t);
			return null;
		}
	}
}
