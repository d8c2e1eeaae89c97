#!/bin/bash
# Run by Maven (generate-sources) after maven-dependency-plugin copied the AARs to target/aar:
# puts each AAR's classes into target/classes, links app + AAR resources with Debian's aapt into
# target/resources.ap_, writes and compiles the R classes, and tells Robolectric where the apk is.
set -euo pipefail
T=target; X=$T/aar/x
rm -rf $X $T/r; mkdir -p $X $T/r $T/classes $T/test-classes/com/android/tools
S=()
for f in $T/aar/*.aar; do
  d=$X/$(basename "$f" .aar); unzip -qo "$f" -d "$d"; rm "$f"  # rm: no stale AAR after a version change
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi; done
  if [ -d "$d/res" ]; then S+=(-S "$d/res"); fi
done
# aapt 1 knows neither <id name=".."/> (lifecycle 2.3, savedstate 1.1) nor a format on an android: attr
# (constraintlayout 2.1), and wants an id declared before it is used (material 1.4)
find $X -path '*/res/values*/*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' {} +
find $X -path '*/res/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/r --output-text-symbols $T/r -F $T/resources.ap_ > $T/aapt.log 2>&1 || { cat $T/aapt.log; exit 1; }
# each AAR gets an R class in its own package, with the symbols of its R.txt and the ids aapt gave them
for d in $X/*; do
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"); mkdir -p $T/r/${p//.//}
  awk -v p=$p 'NR==FNR { k=$2" "$3; $1=$2=$3=""; v[k]=substr($0,4); next }
    FNR==1 { print "package " p "; public final class R {" }
    ($2" "$3) in v { if ($2!=t) { if (t!="") print "}"; t=$2; print "public static final class " t " {" }
                     print "public static final " $1 " " $3 " = " v[$2" "$3] ";" }
    END { print (t!="" ? "}}" : "}") }' $T/r/R.txt "$d/R.txt" > $T/r/${p//.//}/R.java
done
javac -nowarn -proc:none -d $T/classes $(find $T/r -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" \
  > $T/test-classes/com/android/tools/test_config.properties
