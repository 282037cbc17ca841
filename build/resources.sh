#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes, their res
# beside the app's into one aapt run (Debian's aapt, against Debian's framework-res.apk). Then
# writes R for com.brivera and, from each AAR's R.txt, R for its package with the app's final ids,
# and the test config through which Robolectric finds the manifest and the resource APK.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$PWD/target
rm -rf "$out/aar-x" "$out/generated-sources/r" "$out/res"
mkdir -p "$out/aar-x" "$out/classes" "$out/generated-sources/r" "$out/res" "$out/test-classes/com/android/tools"

res=()
for aar in "$out"/aar/*.aar; do
  dir=$out/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes" -x 'META-INF/*.version' 2>/dev/null || true
  done
  if [ -d "$dir/res" ]; then
    # What this aapt refuses: <id name=""/> in values, format= on android: attrs of a
    # declare-styleable, and @id/ forward references outside values.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;' \
      -e 's#<attr format="[^"]*" (name="android:)#<attr $1#g; s#(<attr name="android:[^"]*") format="[^"]*"#$1#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$dir/res")
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" --output-text-symbols "$out/res" -F "$out/res/resources.ap_"

for dir in "$out"/aar-x/*; do
  [ -s "$dir/R.txt" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  java=$out/generated-sources/r/${package//.//}/R.java
  [ -f "$java" ] && continue
  mkdir -p "$(dirname "$java")"
  awk -v package="$package" '
    FNR == NR { value[$2 " " $3] = substr($0, index($0, $4)); next }
    FNR == 1 { print "package " package ";\n\npublic final class R {" }
    ($2 " " $3) in value {
      if ($2 != type) { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
      print "    public static " ($1 == "int[]" ? "int[] " $3 " = " : "int " $3 " = ") value[$2 " " $3] ";"
    }
    END { if (type != "") print "  }"; print "}" }
  ' "$out/res/R.txt" <(sort -s -k2,2 "$dir/R.txt") > "$java"
done

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/res/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.brivera
EOF
