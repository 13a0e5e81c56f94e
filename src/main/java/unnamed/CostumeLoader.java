/*
 * Two-argument callback that reads the cached costume JSON file, folds its "costume" array into a
 * CostumeList on the default executor, then posts a CostumeTask carrying the activity, the raw
 * array and that list to the Dispatcher.
 */
package unnamed;

import com.syrevia.hisyo.CharListActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CostumeLoader extends AbstractBiFunction implements FunctionType {
   private static long serialVersionUID = 0L;
   private final CharListActivity activity;

   @Override
   public final Object execute(Object first, Object second) {
      try {
         Conversions.toBoolean(first);
         Conversions.toInt(second);
         JSONArray costumes = new JSONObject(AppFiles.INSTANCE.read(activity.ensureCacheDir(), AppPaths.INSTANCE.costume()).readText()).getJSONArray("costume");
         // The range runs from index 0 for as many indices as the array has elements; a
         // three-element array yields 0, 1 and 2, and an empty array yields none.
         CostumeList list = (CostumeList) SequenceUtil.from(0).limit(costumes.length()).foldWith(new JsonArrayItems(costumes), ExecutorHolder.INSTANCE.defaultExecutor());
         Dispatcher.INSTANCE.post(new CostumeTask(activity, costumes, list));
         return UnitValue.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public CostumeLoader(CharListActivity activity) {
      super();
      // A null activity fails at construction instead of later inside execute.
      if (activity == null) {
         throw new NullPointerException();
      } else {
         this.activity = activity;
      }
   }
}
