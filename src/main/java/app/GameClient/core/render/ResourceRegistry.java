package app.GameClient.core.render;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.Resource;

public class ResourceRegistry {
   private Random random = new Random();
   private Map pathGroups = new HashMap();
   private List allResources = new ArrayList();
   public int resourceCount = 0;
   public boolean groupVariants = true;

   public Resource addResource(String stid, File create) {
      try {
         String ot = stid;
         // Group key is the name before the first dot, digits trimmed and slashes made dots:
         // "rain/drop2.png" gives "rain.drop".
         stid = stid.substring(0, stid.indexOf("."));
         if (this.groupVariants) {
            // strip trailing variant digits so numbered variants share one group
            while(Character.isDigit(stid.charAt(stid.length() - 1))) {
               stid = stid.substring(0, stid.length() - 1);
            }
         }

         stid = stid.replaceAll("/", ".");
         if (!this.pathGroups.containsKey(stid)) {
            this.pathGroups.put(stid, new ArrayList());
         }

         // The resource keeps its full original name and joins both its group and the flat list.
         Resource mot = new Resource(ot, create.toURI().toURL());
         ((List)this.pathGroups.get(stid)).add(mot);
         this.allResources.add(mot);
         ++this.resourceCount;
         return mot;
      } catch (MalformedURLException e) {
         e.printStackTrace();
         throw new RuntimeException(e);
      }
   }

   public Resource getResource(String rez) {
      List srt = (List)this.pathGroups.get(rez);
      // The "%TARGET" form is tried only when the whole string is not a known key.
      if (srt == null && rez.contains("%TARGET")) {
         // "%TARGETn%" selects the n-th (1-based) variant of the group instead of a random one
         String bou = rez.substring(rez.indexOf("%TARGET") + 7, rez.lastIndexOf("%")).trim();
         // "rain.drop%TARGET2%" looks up group "rain.drop" and returns its element at index 1.
         return (Resource)((List)this.pathGroups.get(rez.replace("%TARGET" + bou + "%", ""))).get(Integer.parseInt(bou) - 1);
      } else {
         return srt == null ? null : (Resource)srt.get(this.random.nextInt(srt.size()));
      }
   }

   public Resource getRandomResource() {
      // Random pick over every registered resource, or null when none exist.
      return this.allResources.size() == 0 ? null : (Resource)this.allResources.get(this.random.nextInt(this.allResources.size()));
   }
}
