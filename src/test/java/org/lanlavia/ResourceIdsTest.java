/*
 * Checks the resource ids in two R classes by reflection. ids flattens one R class into maps from
 * nested class simple name to field name to int value, and each test walks those maps. The checks
 * are that each id's top byte is 0x7f and shared by its type, that ids within a type are distinct,
 * and that the exchange R repeats every feedback id.
 */
package org.lanlavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class ResourceIdsTest {
	private static final Class<?>[] R_CLASSES = {
			org.lanlavia.umengfeedbackres.R.class, org.lanlavia.umengexchangeres.R.class };

	/** type name, then resource name, then id, as the nested classes of r hold them */
	private static Map<String, Map<String, Integer>> ids(Class<?> r) throws IllegalAccessException {
		Map<String, Map<String, Integer>> types = new HashMap<String, Map<String, Integer>>();
		for (Class<?> type : r.getDeclaredClasses()) {
			Map<String, Integer> names = new HashMap<String, Integer>();
			for (Field field : type.getDeclaredFields()) {
				names.put(field.getName(), field.getInt(null));
			}
			types.put(type.getSimpleName(), names);
		}
		return types;
	}

	@Test
	public void everyIdHasThePackageByteAndItsTypesByte() throws Exception {
		for (Class<?> r : R_CLASSES) {
			for (Map.Entry<String, Map<String, Integer>> type : ids(r).entrySet()) {
				Integer typeByte = null;
				for (Map.Entry<String, Integer> id : type.getValue().entrySet()) {
					String where = r.getName() + "." + type.getKey() + "." + id.getKey();
					// The unsigned shift keeps the top byte positive, so 0x7f030001 >>> 24 gives
					// 0x7f.
					assertEquals(where, 0x7f, id.getValue() >>> 24);
					if (typeByte == null) {
						// The first id seen fixes the type byte; 0x7f030001 yields 0x03. Each
						// later id must match it, so HashMap order does not matter.
						typeByte = (id.getValue() >>> 16) & 0xff;
					}
					assertEquals(where, typeByte.intValue(), (id.getValue() >>> 16) & 0xff);
				}
			}
		}
	}

	@Test
	public void noTwoIdsOfOneTypeAreEqual() throws Exception {
		for (Class<?> r : R_CLASSES) {
			for (Map.Entry<String, Map<String, Integer>> type : ids(r).entrySet()) {
				Set<Integer> seen = new HashSet<Integer>();
				for (Map.Entry<String, Integer> id : type.getValue().entrySet()) {
					// Set.add returns false for a value already seen.
					assertTrue(r.getName() + "." + type.getKey() + "." + id.getKey() + " repeats an id",
							seen.add(id.getValue()));
				}
			}
		}
	}

	@Test
	public void exchangeHoldsEveryFeedbackIdWithTheSameValue() throws Exception {
		Map<String, Map<String, Integer>> exchange = ids(org.lanlavia.umengexchangeres.R.class);
		for (Map.Entry<String, Map<String, Integer>> type : ids(org.lanlavia.umengfeedbackres.R.class).entrySet()) {
			Map<String, Integer> exchangeNames = exchange.get(type.getKey());
			// Exchange may hold extra types and names; only feedback's are compared.
			assertNotNull("exchange R has no " + type.getKey(), exchangeNames);
			for (Map.Entry<String, Integer> id : type.getValue().entrySet()) {
				// A name missing from exchange gives null and fails the comparison.
				assertEquals(type.getKey() + "." + id.getKey(), id.getValue(), exchangeNames.get(id.getKey()));
			}
		}
	}
}
