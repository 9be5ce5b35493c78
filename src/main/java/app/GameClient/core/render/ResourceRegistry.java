/*
 * Indexes resource files both in a map from a dotted group key to its resources and in one flat
 * list. Lookups return a random member of a group, a numbered member, or a random resource
 * overall. Each lookup returns nothing until addResource has filled the map and list.
 */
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

   public Resource addResource(String name, File file) {
      try {
         String fullName = name;
         // The name must contain a dot, since everything from the first dot on is cut off.
         name = name.substring(0, name.indexOf("."));
         if (this.groupVariants) {
            // strip trailing variant digits so numbered variants share one group
            while(Character.isDigit(name.charAt(name.length() - 1))) {
               name = name.substring(0, name.length() - 1);
            }
         }

         name = name.replaceAll("/", ".");
         if (!this.pathGroups.containsKey(name)) {
            this.pathGroups.put(name, new ArrayList());
         }

         Resource resource = new Resource(fullName, file.toURI().toURL());
         ((List)this.pathGroups.get(name)).add(resource);
         this.allResources.add(resource);
         ++this.resourceCount;
         return resource;
      } catch (MalformedURLException e) {
         e.printStackTrace();
         throw new RuntimeException(e);
      }
   }

   public Resource getResource(String key) {
      List group = (List)this.pathGroups.get(key);
      if (group == null && key.contains("%TARGET")) {
         // "%TARGETn%" selects the n-th (1-based) variant of the group instead of a random one
         String variant = key.substring(key.indexOf("%TARGET") + 7, key.lastIndexOf("%")).trim();
         // For "sounds.step%TARGET2%", the variant is "2", the group key is "sounds.step", and the
         // second resource added to it is returned.
         return (Resource)((List)this.pathGroups.get(key.replace("%TARGET" + variant + "%", ""))).get(Integer.parseInt(variant) - 1);
      } else {
         // An unknown key without the marker yields null.
         return group == null ? null : (Resource)group.get(this.random.nextInt(group.size()));
      }
   }

   public Resource getRandomResource() {
      // Returns null while nothing has been added.
      return this.allResources.size() == 0 ? null : (Resource)this.allResources.get(this.random.nextInt(this.allResources.size()));
   }
}
