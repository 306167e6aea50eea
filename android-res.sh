#!/usr/bin/env bash
# android-res.sh: the Android part of the Maven build, run by exec-maven-plugin in generate-sources.
#  1. unpacks every AAR that Maven resolved (lists written by dependency:build-classpath):
#     classes.jar and libs/*.jar go into target/classes (main AARs) or target/test-classes (test-only
#     AARs such as androidx.test:monitor), because Maven never puts an .aar on a classpath;
#  2. runs Debian's aapt (aapt1) over src/main/res + stub res folders + every AAR's res/ (app first,
#     then AARs in pom order; the first -S wins), linking against Debian's API-29 framework-res.apk
#     plus a tiny generated "android" package that declares the few post-29 framework attributes
#     that unversioned library resources use (android:lStar). Qualifier folders newer than API 29
#     (values-v31, color-v31, ...) are dropped and aapt2-only syntax is rewritten for aapt1;
#  3. writes R.java: the app's (aapt, final constants), one copy of it per stub package (EXTRA_RES,
#     like --extra-packages), and for every AAR package an R holding only the symbols of that AAR's
#     R.txt with the app's IDs (--extra-packages for all 40 packages would be 122 MB of R.java);
#  4. writes the resource APK and com/android/tools/test_config.properties (read by Robolectric).
# Needs: bash, unzip, sha1sum, awk, sed, aapt, framework-res.apk
#   (apt-get install -y aapt android-framework-res unzip).
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_RES=${EXTRA_RES:-}      # "dir=package ..." resource folders that have no AAR (relative to BASEDIR)
MAX_API=${MAX_API:-29}        # API level of FRAMEWORK_RES

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

W=$BUILD_DIR/android
GEN=$BUILD_DIR/generated-sources/aapt
TEST_CONFIG=$BUILD_DIR/test-classes/com/android/tools/test_config.properties

# Up-to-date check: same AARs, same script, same settings, same app/stub resources -> nothing to do
# (keeps R.java timestamps, so javac's stale-source check can skip too).
stamp=$( { cat "$BUILD_DIR/aars-main.txt" "$BUILD_DIR/aars-test.txt" "$0"; env | grep -E '^(APP_PACKAGE|AAPT|FRAMEWORK_RES|EXTRA_RES|MAX_API)=' | sort
           ( cd "$BASEDIR" && find src/main/AndroidManifest.xml src/main/res src/main/assets \
               $(for s in $EXTRA_RES; do echo "${s%%=*}"; done) -type f -printf '%p %s %T@\n' 2>/dev/null || true ) | sort; } | sha1sum)
if [ -f "$W/stamp" ] && [ "$(cat "$W/stamp")" = "$stamp" ] && [ -f "$W/resources.ap_" ] && [ -f "$TEST_CONFIG" ] \
   && [ -f "$GEN/${APP_PACKAGE//.//}/R.java" ]; then
  echo "android-res.sh: up to date"
  exit 0
fi
rm -rf "$W" "$GEN"
mkdir -p "$W/aar" "$W/res" "$GEN" "$BUILD_DIR/classes" "$BUILD_DIR/test-classes/com/android/tools"

# unzip exits 11 when a pattern matches nothing; that is fine here.
unz() { unzip -qq -o "$@" 2>/dev/null || [ $? -eq 11 ]; }
# class files (and META-INF/*.kotlin_module, services) of a jar into a classes dir
unjar() { unz "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
            'META-INF/versions/*' 'module-info.class'; }

main_list=$(tr ':' '\n' < "$BUILD_DIR/aars-main.txt" | grep . || true)
test_list=$(tr ':' '\n' < "$BUILD_DIR/aars-test.txt" | grep . || true)

S_ARGS=()                 # -S dirs, highest priority first
PKGS=()                   # stub packages: get a full copy of the app's R (final constants)
declare -A LIB_RS=()      # library package -> its AARs' R.txt files -> R with only those symbols
add_res() {               # add_res <res dir> <name>: copy, dropping folders aapt1/API 29 cannot link
  local src=$1 dst=$W/res/$2 d q
  [ -d "$src" ] || return 0
  mkdir -p "$dst"
  for d in "$src"/*/; do
    d=${d%/}; q=${d##*/}
    if [[ $q =~ -v([0-9]+)(-|$) ]] && (( BASH_REMATCH[1] > MAX_API )); then continue; fi
    cp -r "$d" "$dst/"
  done
  aapt2_to_aapt1 "$dst"
  S_ARGS+=(-S "$dst")
}

# Rewrites the aapt2-only syntax found in AAR res/ into what aapt1 accepts.
aapt2_to_aapt1() {
  local res=$1 f
  local vals=("$res"/values*/*.xml)
  [ -e "${vals[0]}" ] || return 0
  # (a) <macro name="m">?attr/x</macro> (material >= 1.7): inline @macro/m references, drop macros
  local macros=$W/macros.sed
  sed -n 's#^ *<macro name="\([^"]*\)">\([^<]*\)</macro> *$#s|@macro/\1\\([\\"<]\\)|\2\\1|g#p' "${vals[@]}" > "$macros"
  if [ -s "$macros" ]; then
    sed -i '/^ *<macro name=/d' "${vals[@]}"
    { grep -rlF '@macro/' "$res" || true; } | xargs -r sed -i -f "$macros"
  fi
  # (b) forward id references (@id/x used above the @+id/x that declares it): aapt1 wants @+id/x
  { grep -rlF '"@id/' "$res" --include='*.xml' || true; } | xargs -r sed -i 's#"@id/#"@+id/#g'
  for f in "${vals[@]}"; do
    # (c) <id name="x"/> shorthand  ->  <item type="id" name="x"/>
    # (d) <attr format=".." name="android:x"/> in a declare-styleable: aapt1 sees a redefinition
    # (e) <dimen name="x">30%</dimen>: aapt1 wants an explicit fraction item
    # (f) an attr listed twice in one declare-styleable -> keep the first
    sed -i -e 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' \
           -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
           -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' "$f"
    awk '/<declare-styleable/ { delete seen }
         /^ *<attr name="[^"]*" *\/> *$/ { n = $0; sub(/^ *<attr name="/, "", n); sub(/".*/, "", n)
                                          if (n in seen) next; seen[n] = 1 }
         { print }' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
  done
}

A_ARGS=()                 # -A asset dirs
# the app's own res/ goes through the same filter/rewrite (aapt error paths then point into
# target/android/res/000-app/; the file names are the same as under src/main/res)
add_res "$BASEDIR/src/main/res" "000-app"
[ -d "$BASEDIR/src/main/assets" ] && A_ARGS+=(-A "$BASEDIR/src/main/assets")
for spec in $EXTRA_RES; do
  add_res "$BASEDIR/${spec%%=*}" "stub-${spec##*=}"
  PKGS+=("${spec##*=}")
done

n=0
while read -r aar; do
  [ -n "$aar" ] || continue
  n=$((n + 1)); name=$(printf '%03d-%s' $n "$(basename "$aar" .aar)"); d=$W/aar/$name
  mkdir -p "$d"
  unz "$aar" -d "$d" 'classes.jar' 'libs/*.jar' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt'
  if grep -qxF "$aar" <<<"$main_list"; then out=$BUILD_DIR/classes; else out=$BUILD_DIR/test-classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$out"; done
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -d "$d/assets" ] && A_ARGS+=(-A "$d/assets")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    add_res "$d/res" "$name"
  fi
  # a library whose R.txt lists symbols (its own or its dependencies') has an R class in its code
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ -s "$d/R.txt" ]; then
    LIB_RS[$pkg]+="$d/R.txt "     # AARs sharing a package share one R class
  fi
done < <(printf '%s\n' "$main_list"; grep -vxF -f <(printf '%s\n' "$main_list") <<<"$test_list" || true)

# Post-API-29 framework attributes referenced from unversioned library resources. aapt1 only needs
# them to exist with the real (stable, public) IDs; the runtime (Robolectric SDK 35) has the values.
mkdir -p "$W/android-ext/res/values"
cat > "$W/android-ext/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > "$W/android-ext/res/values/public.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>                    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
"$AAPT" package -f -x -M "$W/android-ext/AndroidManifest.xml" -S "$W/android-ext/res" -F "$W/android-ext.apk"

# merged manifest: the app's own (libraries' manifest entries are not merged; Robolectric only
# needs the app's activities, application class and theme)
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
cp "$MANIFEST" "$W/AndroidManifest.xml"

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$W/AndroidManifest.xml" -I "$FRAMEWORK_RES" -I "$W/android-ext.apk" "${S_ARGS[@]}" ${A_ARGS[@]+"${A_ARGS[@]}"} \
  -J "$GEN" --output-text-symbols "$W" -F "$W/resources.ap_" \
  2> >(grep -v -e 'ResTable_typeSpec entry count inconsistent' -e 'is beyond type entryCount' >&2)

APP_R=$GEN/${APP_PACKAGE//.//}/R.java
for pkg in "${PKGS[@]}"; do      # what aapt --extra-packages would do, but only for these packages
  mkdir -p "$GEN/${pkg//.//}"
  sed "s/^package $APP_PACKAGE;/package $pkg;/" "$APP_R" > "$GEN/${pkg//.//}/R.java"
done

# Library R classes: the library's symbols (from the AAR's R.txt) with the app's final IDs. A symbol
# the app build lacks (its folder was dropped above) gets 0 / {} so that class loading still works.
absent=''
for pkg in "${!LIB_RS[@]}"; do
  cat ${LIB_RS[$pkg]} > "$W/R-$pkg.txt"
  mkdir -p "$GEN/${pkg//.//}"
  m=$(awk -v pkg="$pkg" -v out="$GEN/${pkg//.//}/R.java" '
    FNR == NR { k = $2 " " $3; if (!(k in want)) { want[k] = $1; order[++n] = k }; next }
    { k = $2 " " $3; if (k in want) have[k] = $0 }
    END {
      printf "/* generated by android-res.sh from R.txt */\npackage %s;\n\npublic final class R {\n  private R() {}\n", pkg > out
      miss = 0
      for (t = 1; t <= n; t++) {            # types in first-seen order
        split(order[t], kt, " "); ty = kt[1]
        if (ty in done) continue; done[ty] = 1
        printf "  public static final class %s {\n    private %s() {}\n", ty, ty > out
        for (i = 1; i <= n; i++) {
          split(order[i], ki, " "); if (ki[1] != ty) continue
          line = have[order[i]]
          if (line == "") { miss++; line = (want[order[i]] == "int[]") ? "int[] " order[i] " { }" : "int " order[i] " 0" }
          split(line, f, " ")
          if (f[1] == "int[]") { v = line; sub(/^[^{]*/, "", v); printf "    public static int[] %s = %s;\n", f[3], v > out }
          else printf "    public static int %s = %s;\n", f[3], f[4] > out
        }
        printf "  }\n" > out
      }
      printf "}\n" > out
      print miss
    }' "$W/R-$pkg.txt" "$W/R.txt")
  [ "$m" = 0 ] || absent+="$pkg: $m"$'\n'
done
printf '%s' "$absent" > "$W/absent-symbols.txt"

cat > "$TEST_CONFIG" <<EOF
android_merged_manifest=$W/AndroidManifest.xml
android_resource_apk=$W/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "$stamp" > "$W/stamp"
echo "android-res.sh: $n AARs, $(( ${#S_ARGS[@]} / 2 )) res dirs; R for $APP_PACKAGE, ${#PKGS[@]} stub and ${#LIB_RS[@]} library packages${absent:+; some library R symbols absent here were set to 0, see target/android/absent-symbols.txt}"
